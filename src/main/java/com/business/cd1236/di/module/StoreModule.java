/*
 * Dagger module that supplies StoreModel wherever StoreContract.Model is requested.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.StoreContract;
import com.business.cd1236.mvp.model.StoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreModule {

    /**
     * A declaration only; Dagger never calls it.
     */
    @Binds
    abstract StoreContract.Model bindStoreModel(StoreModel model);
}
