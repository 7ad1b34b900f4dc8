/*
 * Dagger module that binds Store2VideoListContract.Model to Store2VideoListModel, so consumers
 * depend only on the interface while the graph creates the model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.Store2VideoListContract;
import com.business.cd1236.mvp.model.Store2VideoListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class Store2VideoListModule {

    @Binds
    abstract Store2VideoListContract.Model bindStore2VideoListModel(Store2VideoListModel model);
}
