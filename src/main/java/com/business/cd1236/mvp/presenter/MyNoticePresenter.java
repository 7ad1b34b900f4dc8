/*
 * Presenter for the notice screen that only hands the injected model and view to the base
 * presenter; it makes no requests of its own.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.mvp.contract.MyNoticeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MyNoticePresenter extends BasePresenter<MyNoticeContract.Model, MyNoticeContract.View> {

    @Inject
    public MyNoticePresenter(MyNoticeContract.Model model, MyNoticeContract.View rootView) {
        super(model, rootView);
    }
}
