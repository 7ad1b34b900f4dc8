/*
 * Dagger module that binds MyCouponContract.Model to MyCouponModel; the model must itself be
 * injectable by Dagger.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.MyCouponContract;
import com.business.cd1236.mvp.model.MyCouponModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCouponModule {

    @Binds
    abstract MyCouponContract.Model bindMyCouponModel(MyCouponModel model);
}
