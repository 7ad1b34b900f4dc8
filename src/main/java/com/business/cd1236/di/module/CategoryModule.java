/*
 * Dagger module that tells the graph to supply CategoryModel wherever CategoryContract.Model is
 * requested.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.CategoryContract;
import com.business.cd1236.mvp.model.CategoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CategoryModule {

    @Binds
    abstract CategoryContract.Model bindCategoryModel(CategoryModel model);
}
