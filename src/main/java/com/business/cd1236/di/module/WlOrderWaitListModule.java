/*
 * Dagger module that binds WlOrderWaitListModel behind the WlOrderWaitListContract.Model
 * interface.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.WlOrderWaitListContract;
import com.business.cd1236.mvp.model.WlOrderWaitListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WlOrderWaitListModule {

    /**
     * This declaration is read at code generation and never invoked.
     */
    @Binds
    abstract WlOrderWaitListContract.Model bindWlOrderWaitListModel(WlOrderWaitListModel model);
}
