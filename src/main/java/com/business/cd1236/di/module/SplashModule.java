/*
 * Dagger module that satisfies requests for SplashContract.Model with a GuideModel, which must
 * implement that interface.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.SplashContract;
import com.business.cd1236.mvp.model.GuideModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract SplashContract.Model bindSplashModel(GuideModel model);
}
