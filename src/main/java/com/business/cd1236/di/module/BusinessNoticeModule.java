/*
 * Dagger module that binds BusinessNoticeContract.Model to BusinessNoticeModel; the model must be
 * constructible by Dagger for the binding to resolve.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessNoticeContract;
import com.business.cd1236.mvp.model.BusinessNoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessNoticeModule {

    @Binds
    abstract BusinessNoticeContract.Model bindBusinessNoticeModel(BusinessNoticeModel model);
}
