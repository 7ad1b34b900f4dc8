/*
 * Dagger module that maps CategoryGoodListContract.Model to CategoryGoodListModel, so consumers
 * depend only on the interface while the graph creates the model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.CategoryGoodListContract;
import com.business.cd1236.mvp.model.CategoryGoodListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CategoryGoodListModule {

    @Binds
    abstract CategoryGoodListContract.Model bindCategoryGoodListModel(CategoryGoodListModel model);
}
