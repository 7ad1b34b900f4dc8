/*
 * Gives the business coupon list a model, scoped to the fragment, that wraps the
 * IRepositoryManager passed to its constructor. Gson and Application are field-injected after
 * construction and are released in onDestroy.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.BusinessCouponListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class BusinessCouponListModel extends BaseModel implements BusinessCouponListContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public BusinessCouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then clears both injected fields. The model must not use mGson
     * or mApplication once this has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
