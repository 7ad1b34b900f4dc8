/*
 * Dagger module that supplies SearchModel wherever SearchContract.Model is injected, built by the
 * graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.SearchContract;
import com.business.cd1236.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
