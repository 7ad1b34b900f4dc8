/*
 * Dagger module that binds BusinessTitleContract.Model to BusinessTitleModel; Dagger builds the
 * model and hands it out as the interface.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessTitleContract;
import com.business.cd1236.mvp.model.BusinessTitleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessTitleModule {

    @Binds
    abstract BusinessTitleContract.Model bindBusinessTitleModel(BusinessTitleModel model);
}
