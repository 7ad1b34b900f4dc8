/*
 * Dagger module that maps BrowseRecordContract.Model to BrowseRecordModel, so consumers depend
 * only on the interface.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BrowseRecordContract;
import com.business.cd1236.mvp.model.BrowseRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BrowseRecordModule {

    @Binds
    abstract BrowseRecordContract.Model bindBrowseRecordModel(BrowseRecordModel model);
}
