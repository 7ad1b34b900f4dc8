/*
 * Dagger module that tells the graph to supply AboutUsModel wherever AboutUsContract.Model is
 * requested.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.AboutUsContract;
import com.business.cd1236.mvp.model.AboutUsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutUsModule {

    @Binds
    abstract AboutUsContract.Model bindAboutUsModel(AboutUsModel model);
}
