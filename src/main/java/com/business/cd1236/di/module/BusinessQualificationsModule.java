/*
 * Dagger module that supplies BusinessQualificationsModel for
 * BusinessQualificationsContract.Model, so code injecting the interface receives that model as
 * built by the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessQualificationsContract;
import com.business.cd1236.mvp.model.BusinessQualificationsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessQualificationsModule {

    @Binds
    abstract BusinessQualificationsContract.Model bindBusinessQualificationsModel(BusinessQualificationsModel model);
}
