/*
 * Dagger module mapping CollectGoodsContract.Model to CollectGoodsModel, so consumers only see the
 * interface while the graph builds the model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.CollectGoodsContract;
import com.business.cd1236.mvp.model.CollectGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectGoodsModule {

    @Binds
    abstract CollectGoodsContract.Model bindCollectGoodsModel(CollectGoodsModel model);
}
