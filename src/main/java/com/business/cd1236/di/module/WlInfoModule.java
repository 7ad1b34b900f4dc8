/*
 * Dagger module that maps WlInfoContract.Model to WlInfoModel.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.WlInfoContract;
import com.business.cd1236.mvp.model.WlInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WlInfoModule {

    /**
     * Dagger never calls this method; it only reads the signature.
     */
    @Binds
    abstract WlInfoContract.Model bindWlInfoModel(WlInfoModel model);
}
