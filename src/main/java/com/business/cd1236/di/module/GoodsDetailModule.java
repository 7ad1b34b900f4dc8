/*
 * Dagger module binding GoodsDetailContract.Model to GoodsDetailModel; Dagger builds the model and
 * passes it on as the interface.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.GoodsDetailContract;
import com.business.cd1236.mvp.model.GoodsDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsDetailModule {

    @Binds
    abstract GoodsDetailContract.Model bindGoodsDetailModel(GoodsDetailModel model);
}
