/*
 * A model for the city selection screen with one instance per activity scope. It passes the
 * repository manager to BaseModel and holds an injected Gson and Application until onDestroy
 * releases them.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.CitySelContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CitySelModel extends BaseModel implements CitySelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CitySelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then both references are cleared, so later reads return
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
