/*
 * Dagger module mapping MainContract.Model to MainModel, so injecting the interface yields that
 * model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.MainContract;
import com.business.cd1236.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
