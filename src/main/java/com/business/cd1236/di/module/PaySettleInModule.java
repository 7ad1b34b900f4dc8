/*
 * Dagger module that binds PaySettleInContract.Model to PaySettleInModel, so injecting the
 * interface yields that model from the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.PaySettleInContract;
import com.business.cd1236.mvp.model.PaySettleInModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PaySettleInModule {

    @Binds
    abstract PaySettleInContract.Model bindPaySettleInModel(PaySettleInModel model);
}
