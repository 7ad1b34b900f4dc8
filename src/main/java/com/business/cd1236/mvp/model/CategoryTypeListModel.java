/*
 * A model for the category type list with one instance per activity scope, not per fragment scope.
 * It passes the repository manager to BaseModel and holds an injected Gson and Application until
 * destroyed.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.CategoryTypeListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CategoryTypeListModel extends BaseModel implements CategoryTypeListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CategoryTypeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, both injected fields are set to null. Code that runs after
        // onDestroy must not rely on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
