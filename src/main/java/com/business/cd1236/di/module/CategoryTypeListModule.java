/*
 * Dagger module that maps CategoryTypeListContract.Model to CategoryTypeListModel, so injecting
 * the interface yields that model as built by the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.CategoryTypeListContract;
import com.business.cd1236.mvp.model.CategoryTypeListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CategoryTypeListModule {

    @Binds
    abstract CategoryTypeListContract.Model bindCategoryTypeListModel(CategoryTypeListModel model);
}
