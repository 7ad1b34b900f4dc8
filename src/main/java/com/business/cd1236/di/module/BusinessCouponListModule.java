/*
 * Dagger module that binds BusinessCouponListContract.Model to BusinessCouponListModel, letting
 * injected code depend on the interface while the graph builds the model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.BusinessCouponListContract;
import com.business.cd1236.mvp.model.BusinessCouponListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessCouponListModule {

    @Binds
    abstract BusinessCouponListContract.Model bindBusinessCouponListModel(BusinessCouponListModel model);
}
