/*
 * Dagger module that satisfies requests for BusinessInfoContract.Model with BusinessInfoModel,
 * built by the graph itself.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessInfoContract;
import com.business.cd1236.mvp.model.BusinessInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessInfoModule {

    @Binds
    abstract BusinessInfoContract.Model bindBusinessInfoModel(BusinessInfoModel model);
}
