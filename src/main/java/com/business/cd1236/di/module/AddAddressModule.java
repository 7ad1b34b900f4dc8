/*
 * Dagger module mapping AddAddressContract.Model to AddAddressModel, so injecting the interface
 * yields that implementation.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.AddAddressContract;
import com.business.cd1236.mvp.model.AddAddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddAddressModule {

    @Binds
    abstract AddAddressContract.Model bindAddAddressModel(AddAddressModel model);
}
