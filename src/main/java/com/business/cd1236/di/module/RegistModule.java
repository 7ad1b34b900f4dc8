/*
 * Dagger module that binds RegistContract.Model to RegistModel, so injecting the interface yields
 * that model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.RegistContract;
import com.business.cd1236.mvp.model.RegistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegistModule {

    @Binds
    abstract RegistContract.Model bindRegistModel(RegistModel model);
}
