/*
 * Dagger module that supplies ShoppingCarModel wherever ShoppingCarContract.Model is requested,
 * with the model created by the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.ShoppingCarContract;
import com.business.cd1236.mvp.model.ShoppingCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShoppingCarModule {

    @Binds
    abstract ShoppingCarContract.Model bindShoppingCarModel(ShoppingCarModel model);
}
