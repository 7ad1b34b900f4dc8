/*
 * Dagger module that binds SettingNoticeContract.Model to SettingNoticeModel, so injecting the
 * interface yields that model from the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.SettingNoticeContract;
import com.business.cd1236.mvp.model.SettingNoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingNoticeModule {

    @Binds
    abstract SettingNoticeContract.Model bindSettingNoticeModel(SettingNoticeModel model);
}
