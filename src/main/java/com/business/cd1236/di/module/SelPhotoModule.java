/*
 * Dagger module that satisfies requests for SelPhotoContract.Model with a SelPhotoModel built by
 * the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.SelPhotoContract;
import com.business.cd1236.mvp.model.SelPhotoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelPhotoModule {

    @Binds
    abstract SelPhotoContract.Model bindSelPhotoModel(SelPhotoModel model);
}
