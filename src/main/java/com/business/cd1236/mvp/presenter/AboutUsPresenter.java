/*
 * Activity-scoped presenter for the AboutUs contract that only binds the injected model and view
 * through BasePresenter; it declares no request methods of its own.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.mvp.contract.AboutUsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {

    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }
}
