/*
 * Dagger module mapping SettingContract.Model to SettingModel, an implementation the graph must be
 * able to construct.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.SettingContract;
import com.business.cd1236.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
