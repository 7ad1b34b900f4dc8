/*
 * Gives the add business coupon screen a model, scoped to the activity, that wraps the
 * IRepositoryManager passed to its constructor. Gson and Application are field-injected after
 * construction and are cleared again in onDestroy.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.AddBusinessCouponContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AddBusinessCouponModel extends BaseModel implements AddBusinessCouponContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public AddBusinessCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references. After this the model must
     * not touch mGson or mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
