/*
 * Passes a repository manager up to the base class and receives its Gson and Application through
 * field injection after construction. onDestroy runs the base teardown first and then drops both
 * references.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.CategoryGoodListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CategoryGoodListModel extends BaseModel implements CategoryGoodListContract.Model {
    /**
     * Package-private so setters in this package can assign it; it is null before injection and
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CategoryGoodListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
