/*
 * A presenter for the notice settings screen that only takes its injected model and view and makes
 * no requests of its own.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.mvp.contract.SettingNoticeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SettingNoticePresenter extends BasePresenter<SettingNoticeContract.Model, SettingNoticeContract.View> {

    @Inject
    public SettingNoticePresenter(SettingNoticeContract.Model model, SettingNoticeContract.View rootView) {
        super(model, rootView);
    }
}
