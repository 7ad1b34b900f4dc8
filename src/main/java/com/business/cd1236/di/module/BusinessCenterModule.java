/*
 * Dagger module that binds BusinessCenterContract.Model to BusinessCenterModel; Dagger creates the
 * model and hands it out as the interface.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessCenterContract;
import com.business.cd1236.mvp.model.BusinessCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessCenterModule {

    @Binds
    abstract BusinessCenterContract.Model bindBusinessCenterModel(BusinessCenterModel model);
}
