/*
 * Dagger module that binds AddBusinessCouponContract.Model to AddBusinessCouponModel; the model
 * itself must be obtainable from the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.AddBusinessCouponContract;
import com.business.cd1236.mvp.model.AddBusinessCouponModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddBusinessCouponModule {

    @Binds
    abstract AddBusinessCouponContract.Model bindAddBusinessCouponModel(AddBusinessCouponModel model);
}
