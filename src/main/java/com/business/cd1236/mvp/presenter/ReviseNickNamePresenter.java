/*
 * Sends a new nickname to the settings service and tells the view when the server accepts it. The
 * reply body is not read, and nothing is cached locally.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.setting.SettingService;
import com.business.cd1236.mvp.contract.ReviseNickNameContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ReviseNickNamePresenter extends BasePresenter<ReviseNickNameContract.Model, ReviseNickNameContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public ReviseNickNamePresenter(ReviseNickNameContract.Model model, ReviseNickNameContract.View rootView) {
        super(model, rootView);
    }

    public void revise(String nickname) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(SettingService.class).reviseNickName(nickname), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // A success signal only; no message or data is passed on.
                if (mRootView != null) mRootView.reviseSuccess();
            }
        });
    }
}
