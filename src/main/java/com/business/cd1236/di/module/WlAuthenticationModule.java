/*
 * Dagger module that binds WlAuthenticationContract.Model to its implementation,
 * WlAuthenticationModel.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.WlAuthenticationContract;
import com.business.cd1236.mvp.model.WlAuthenticationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WlAuthenticationModule {

    /**
     * Dagger reads this declaration and never invokes it at runtime.
     */
    @Binds
    abstract WlAuthenticationContract.Model bindWlAuthenticationModel(WlAuthenticationModel model);
}
