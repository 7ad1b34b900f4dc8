/*
 * Dagger module that makes StoreCategoryGoodListModel the object supplied wherever
 * StoreCategoryGoodListContract.Model is injected.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.StoreCategoryGoodListContract;
import com.business.cd1236.mvp.model.StoreCategoryGoodListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreCategoryGoodListModule {

    /**
     * Dagger only reads this signature; the method is never called.
     */
    @Binds
    abstract StoreCategoryGoodListContract.Model bindStoreCategoryGoodListModel(StoreCategoryGoodListModel model);
}
