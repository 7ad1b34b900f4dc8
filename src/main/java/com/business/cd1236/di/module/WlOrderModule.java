/*
 * Dagger module that supplies WlOrderModel as WlOrderContract.Model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.WlOrderContract;
import com.business.cd1236.mvp.model.WlOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WlOrderModule {

    @Binds
    abstract WlOrderContract.Model bindWlOrderModel(WlOrderModel model);
}
