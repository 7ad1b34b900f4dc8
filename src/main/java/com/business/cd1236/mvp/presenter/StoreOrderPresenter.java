/*
 * A presenter for the merchant order screen that only takes its injected model and view and makes
 * no requests of its own.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.mvp.contract.StoreOrderContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class StoreOrderPresenter extends BasePresenter<StoreOrderContract.Model, StoreOrderContract.View> {

    @Inject
    public StoreOrderPresenter(StoreOrderContract.Model model, StoreOrderContract.View rootView) {
        super(model, rootView);
    }
}
