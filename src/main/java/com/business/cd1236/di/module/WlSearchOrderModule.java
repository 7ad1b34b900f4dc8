/*
 * Dagger module that resolves WlSearchOrderContract.Model to WlSearchOrderModel.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.WlSearchOrderContract;
import com.business.cd1236.mvp.model.WlSearchOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WlSearchOrderModule {

    @Binds
    abstract WlSearchOrderContract.Model bindWlSearchOrderModel(WlSearchOrderModel model);
}
