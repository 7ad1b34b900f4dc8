/*
 * Dagger module mapping MyOrderAllContract.Model to MyOrderAllModel, so consumers depend only on
 * the interface while the graph builds it.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.MyOrderAllContract;
import com.business.cd1236.mvp.model.MyOrderAllModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyOrderAllModule {

    @Binds
    abstract MyOrderAllContract.Model bindMyOrderAllModel(MyOrderAllModel model);
}
