/*
 * Sends a feedback text to the settings service. On success it shows the server message and then
 * tells the view the feedback was accepted.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.setting.SettingService;
import com.business.cd1236.mvp.contract.FeedBackContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    public void feedback(String content) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(SettingService.class).feedback(content), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView == null) return;
                // The message is shown before feedbackSuccess is called. Failures are left to
                // HttpCallback's own failure handling, since no override exists here.
                mRootView.showMessage(msg);
                mRootView.feedbackSuccess();
            }
        });
    }
}
