/*
 * Holds a repository manager passed to the base class, plus a Gson and an Application set by field
 * injection after construction. onDestroy runs the base teardown first and then drops both
 * references.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.BusinessCouponContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class BusinessCouponModel extends BaseModel implements BusinessCouponContract.Model {
    /**
     * Package-private so setters in this package can assign it; it is null until injected and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusinessCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
