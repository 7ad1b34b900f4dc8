/*
 * Dagger module binding BusinessGoodsCategoryContract.Model to BusinessGoodsCategoryModel, so
 * requests for the interface receive that model, which the graph must construct.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessGoodsCategoryContract;
import com.business.cd1236.mvp.model.BusinessGoodsCategoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessGoodsCategoryModule {

    @Binds
    abstract BusinessGoodsCategoryContract.Model bindBusinessGoodsCategoryModel(BusinessGoodsCategoryModel model);
}
