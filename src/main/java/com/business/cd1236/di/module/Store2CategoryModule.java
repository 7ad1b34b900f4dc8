/*
 * Dagger module binding Store2CategoryContract.Model to Store2CategoryModel, so requests for the
 * interface receive that model as built by Dagger.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.Store2CategoryContract;
import com.business.cd1236.mvp.model.Store2CategoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class Store2CategoryModule {

    @Binds
    abstract Store2CategoryContract.Model bindStore2CategoryModel(Store2CategoryModel model);
}
