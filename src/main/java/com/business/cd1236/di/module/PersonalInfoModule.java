/*
 * Dagger module that satisfies PersonalInfoContract.Model with PersonalInfoModel, which Dagger
 * must be able to build itself.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.PersonalInfoContract;
import com.business.cd1236.mvp.model.PersonalInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalInfoModule {

    @Binds
    abstract PersonalInfoContract.Model bindPersonalInfoModel(PersonalInfoModel model);
}
