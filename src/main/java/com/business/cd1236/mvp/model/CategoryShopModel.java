/*
 * A model for the shop category screen, living for one fragment scope. It passes the repository
 * manager to BaseModel and holds an injected Gson and Application for the model's lifetime.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.CategoryShopContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class CategoryShopModel extends BaseModel implements CategoryShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CategoryShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then both references are dropped. Later reads of
        // mGson or mApplication return null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
