/*
 * Dagger module that binds MyOrderDetailContract.Model to MyOrderDetailModel; Dagger creates the
 * model and hands it out as the interface.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.MyOrderDetailContract;
import com.business.cd1236.mvp.model.MyOrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyOrderDetailModule {

    @Binds
    abstract MyOrderDetailContract.Model bindMyOrderDetailModel(MyOrderDetailModel model);
}
