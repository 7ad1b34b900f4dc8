/*
 * Logs the user out by calling the login service's logout endpoint. When the call succeeds or
 * fails, it clears the locally stored login data and then tells the view.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.login.LoginService;
import com.business.cd1236.mvp.contract.SettingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 退出登录: 服务器结束会话, 本地资料无论如何都清除
     */
    public void loginOut() {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(LoginService.class).loginOut(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                done();
            }

            // Overriding onFailure without calling super replaces the inherited failure handling
            // with the same finishing step used on success.
            @Override
            public void onFailure(int code, String msg) {
                done();
            }
        });
    }

    /**
     * Local data is cleared before the view is checked, so it is cleared even when the view has
     * already been detached.
     */
    private void done() {
        DataHelper.loginOut();
        if (mRootView != null) mRootView.loginOutSuccess();
    }
}
