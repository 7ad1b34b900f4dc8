/*
 * HomeThree contract model scoped to a fragment, created with the repository manager and receiving
 * Gson and the Application by field injection.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.HomeThreeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class HomeThreeModel extends BaseModel implements HomeThreeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeThreeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once super.onDestroy() has run, both injected fields are released and must not be read
        // again.
        this.mGson = null;
        this.mApplication = null;
    }
}
