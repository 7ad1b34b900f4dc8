/*
 * Dagger module that maps Store2AllGoodListContract.Model to Store2AllGoodListModel; the model
 * must itself be obtainable from the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.Store2AllGoodListContract;
import com.business.cd1236.mvp.model.Store2AllGoodListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class Store2AllGoodListModule {

    @Binds
    abstract Store2AllGoodListContract.Model bindStore2AllGoodListModel(Store2AllGoodListModel model);
}
