/*
 * Dagger module that satisfies BusinessTimeContract.Model with BusinessTimeModel, which the graph
 * must be able to create.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessTimeContract;
import com.business.cd1236.mvp.model.BusinessTimeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessTimeModule {

    @Binds
    abstract BusinessTimeContract.Model bindBusinessTimeModel(BusinessTimeModel model);
}
