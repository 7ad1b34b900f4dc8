/*
 * Dagger module mapping HomeOneContract.Model to HomeOneModel, which the graph must be able to
 * construct.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.HomeOneContract;
import com.business.cd1236.mvp.model.HomeOneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeOneModule {

    @Binds
    abstract HomeOneContract.Model bindHomeOneModel(HomeOneModel model);
}
