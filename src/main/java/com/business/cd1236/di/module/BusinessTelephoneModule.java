/*
 * Dagger module mapping BusinessTelephoneContract.Model to BusinessTelephoneModel, so injecting
 * the interface yields that model from the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessTelephoneContract;
import com.business.cd1236.mvp.model.BusinessTelephoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessTelephoneModule {

    @Binds
    abstract BusinessTelephoneContract.Model bindBusinessTelephoneModel(BusinessTelephoneModel model);
}
