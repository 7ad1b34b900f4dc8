/*
 * Model for the photo-selection contract: the repository manager goes to BaseModel, and Gson and
 * Application are supplied by field injection.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.SelPhotoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SelPhotoModel extends BaseModel implements SelPhotoContract.Model {
    /**
     * Not yet set while the constructor runs; field injection fills it only after the object
     * exists.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The super teardown runs first; afterward both fields read null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
