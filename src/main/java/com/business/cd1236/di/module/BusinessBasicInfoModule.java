/*
 * Dagger module that satisfies BusinessBasicInfoContract.Model with BusinessBasicInfoModel, which
 * the graph must be able to construct itself.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessBasicInfoContract;
import com.business.cd1236.mvp.model.BusinessBasicInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessBasicInfoModule {

    @Binds
    abstract BusinessBasicInfoContract.Model bindBusinessBasicInfoModel(BusinessBasicInfoModel model);
}
