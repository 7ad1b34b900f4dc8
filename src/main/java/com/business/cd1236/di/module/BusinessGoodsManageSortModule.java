/*
 * Dagger module that binds BusinessGoodsManageSortContract.Model to BusinessGoodsManageSortModel;
 * Dagger builds the model and passes it wherever the interface is injected.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessGoodsManageSortContract;
import com.business.cd1236.mvp.model.BusinessGoodsManageSortModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessGoodsManageSortModule {

    @Binds
    abstract BusinessGoodsManageSortContract.Model bindBusinessGoodsManageSortModel(BusinessGoodsManageSortModel model);
}
