/*
 * Dagger module mapping BusinessManageCategoryContract.Model to BusinessManageCategoryModel, so
 * the graph hands out that model wherever the interface is requested for injection.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessManageCategoryContract;
import com.business.cd1236.mvp.model.BusinessManageCategoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessManageCategoryModule {

    @Binds
    abstract BusinessManageCategoryContract.Model bindBusinessManageCategoryModel(BusinessManageCategoryModel model);
}
