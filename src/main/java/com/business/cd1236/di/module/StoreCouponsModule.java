/*
 * Dagger module that maps StoreCouponsContract.Model to StoreCouponsModel in the injection graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.StoreCouponsContract;
import com.business.cd1236.mvp.model.StoreCouponsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreCouponsModule {

    @Binds
    abstract StoreCouponsContract.Model bindStoreCouponsModel(StoreCouponsModel model);
}
