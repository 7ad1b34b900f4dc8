/*
 * A presenter for the delivery-user authentication screen. It holds only its injected model and
 * view and makes no requests.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.mvp.contract.WlAuthenticationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class WlAuthenticationPresenter extends BasePresenter<WlAuthenticationContract.Model, WlAuthenticationContract.View> {

    @Inject
    public WlAuthenticationPresenter(WlAuthenticationContract.Model model, WlAuthenticationContract.View rootView) {
        super(model, rootView);
    }
}
