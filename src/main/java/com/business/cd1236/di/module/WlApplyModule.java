/*
 * Dagger module that maps WlApplyContract.Model to WlApplyModel.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.WlApplyContract;
import com.business.cd1236.mvp.model.WlApplyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WlApplyModule {

    /**
     * This signature is all Dagger needs; it is never called.
     */
    @Binds
    abstract WlApplyContract.Model bindWlApplyModel(WlApplyModel model);
}
