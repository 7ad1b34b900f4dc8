/*
 * Dagger module that supplies BusinessEnterModel wherever BusinessEnterContract.Model is
 * requested, with the model built by the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessEnterContract;
import com.business.cd1236.mvp.model.BusinessEnterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessEnterModule {

    @Binds
    abstract BusinessEnterContract.Model bindBusinessEnterModel(BusinessEnterModel model);
}
