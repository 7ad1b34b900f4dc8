/*
 * Dagger module that maps BusinessCouponContract.Model to BusinessCouponModel; the model must be
 * constructible by the graph for this binding to resolve.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessCouponContract;
import com.business.cd1236.mvp.model.BusinessCouponModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessCouponModule {

    @Binds
    abstract BusinessCouponContract.Model bindBusinessCouponModel(BusinessCouponModel model);
}
