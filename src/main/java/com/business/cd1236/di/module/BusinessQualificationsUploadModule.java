/*
 * Dagger module that binds BusinessQualificationsUploadContract.Model to
 * BusinessQualificationsUploadModel, so any injection point asking for the interface gets this
 * model, which the graph must construct.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessQualificationsUploadContract;
import com.business.cd1236.mvp.model.BusinessQualificationsUploadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessQualificationsUploadModule {

    @Binds
    abstract BusinessQualificationsUploadContract.Model bindBusinessQualificationsUploadModel(BusinessQualificationsUploadModel model);
}
