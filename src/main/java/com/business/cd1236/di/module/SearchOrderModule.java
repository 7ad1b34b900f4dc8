/*
 * Dagger module binding SearchOrderContract.Model to SearchOrderModel; Dagger builds the model and
 * hands it out as the interface.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.SearchOrderContract;
import com.business.cd1236.mvp.model.SearchOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchOrderModule {

    @Binds
    abstract SearchOrderContract.Model bindSearchOrderModel(SearchOrderModel model);
}
