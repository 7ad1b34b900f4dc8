/*
 * Dagger module that binds StoreOrderListModel as the implementation behind
 * StoreOrderListContract.Model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.StoreOrderListContract;
import com.business.cd1236.mvp.model.StoreOrderListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreOrderListModule {

    @Binds
    abstract StoreOrderListContract.Model bindStoreOrderListModel(StoreOrderListModel model);
}
