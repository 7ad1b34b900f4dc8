/*
 * Dagger module that binds OrderDispatchingChooseContract.Model to OrderDispatchingChooseModel, so
 * any request for the interface receives that model, which the graph must construct.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.OrderDispatchingChooseContract;
import com.business.cd1236.mvp.model.OrderDispatchingChooseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDispatchingChooseModule {

    @Binds
    abstract OrderDispatchingChooseContract.Model bindOrderDispatchingChooseModel(OrderDispatchingChooseModel model);
}
