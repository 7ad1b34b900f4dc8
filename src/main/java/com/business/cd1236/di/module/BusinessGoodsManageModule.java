/*
 * Dagger module that maps BusinessGoodsManageContract.Model to BusinessGoodsManageModel, so
 * injected code asks for the interface and the graph supplies this model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessGoodsManageContract;
import com.business.cd1236.mvp.model.BusinessGoodsManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessGoodsManageModule {

    @Binds
    abstract BusinessGoodsManageContract.Model bindBusinessGoodsManageModel(BusinessGoodsManageModel model);
}
