/*
 * Fragment-scoped model behind the Store2AllGoodList contract; the injector builds it from the
 * repository manager and then sets its Gson and Application fields.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.Store2AllGoodListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class Store2AllGoodListModel extends BaseModel implements Store2AllGoodListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Store2AllGoodListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base teardown runs first, then the two injected references are cleared and stay null.
        this.mGson = null;
        this.mApplication = null;
    }
}
