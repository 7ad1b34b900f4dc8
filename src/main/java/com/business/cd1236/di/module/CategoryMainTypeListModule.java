/*
 * Dagger module binding CategoryMainTypeListContract.Model to CategoryMainTypeListModel, so
 * requests for the interface receive that model, which the graph must be able to construct.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.CategoryMainTypeListContract;
import com.business.cd1236.mvp.model.CategoryMainTypeListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CategoryMainTypeListModule {

    @Binds
    abstract CategoryMainTypeListContract.Model bindCategoryMainTypeListModel(CategoryMainTypeListModel model);
}
