/*
 * Dagger module that injects WlCooperationModel wherever WlCooperationContract.Model is requested.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.WlCooperationContract;
import com.business.cd1236.mvp.model.WlCooperationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WlCooperationModule {

    /**
     * An alias declaration only; the method has no body.
     */
    @Binds
    abstract WlCooperationContract.Model bindWlCooperationModel(WlCooperationModel model);
}
