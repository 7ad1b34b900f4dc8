/*
 * Dagger module mapping BusinessBusinessInfoContract.Model to BusinessBusinessInfoModel, so any
 * request for the interface yields that model from the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessBusinessInfoContract;
import com.business.cd1236.mvp.model.BusinessBusinessInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessBusinessInfoModule {

    @Binds
    abstract BusinessBusinessInfoContract.Model bindBusinessBusinessInfoModel(BusinessBusinessInfoModel model);
}
