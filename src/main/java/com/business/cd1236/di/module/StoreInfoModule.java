/*
 * Dagger module that lets StoreInfoContract.Model be injected, backed by StoreInfoModel.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.StoreInfoContract;
import com.business.cd1236.mvp.model.StoreInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreInfoModule {

    /**
     * Read by Dagger at build time and never invoked.
     */
    @Binds
    abstract StoreInfoContract.Model bindStoreInfoModel(StoreInfoModel model);
}
