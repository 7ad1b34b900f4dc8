/*
 * Dagger module that binds CategoryShopContract.Model to CategoryShopModel; the model must itself
 * be obtainable from the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.CategoryShopContract;
import com.business.cd1236.mvp.model.CategoryShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CategoryShopModule {

    @Binds
    abstract CategoryShopContract.Model bindCategoryShopModel(CategoryShopModel model);
}
