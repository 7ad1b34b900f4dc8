/*
 * Dagger module that supplies OrderModel wherever OrderContract.Model is requested, built by the
 * graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.OrderContract;
import com.business.cd1236.mvp.model.OrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderModule {

    @Binds
    abstract OrderContract.Model bindOrderModel(OrderModel model);
}
