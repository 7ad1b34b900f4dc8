/*
 * Dagger module that binds HomeThreeContract.Model to HomeThreeModel, so injecting the interface
 * yields that model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.HomeThreeContract;
import com.business.cd1236.mvp.model.HomeThreeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeThreeModule {

    @Binds
    abstract HomeThreeContract.Model bindHomeThreeModel(HomeThreeModel model);
}
