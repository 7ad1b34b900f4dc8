/*
 * Dagger module that satisfies requests for AddressContract.Model with an AddressModel built by
 * the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.AddressContract;
import com.business.cd1236.mvp.model.AddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressModule {

    @Binds
    abstract AddressContract.Model bindAddressModel(AddressModel model);
}
