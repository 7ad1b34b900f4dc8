/*
 * Dagger module that resolves injections of StoreOrderContract.Model to StoreOrderModel.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.StoreOrderContract;
import com.business.cd1236.mvp.model.StoreOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreOrderModule {

    /**
     * Dagger uses only this signature; the method never runs.
     */
    @Binds
    abstract StoreOrderContract.Model bindStoreOrderModel(StoreOrderModel model);
}
