/*
 * Covers password change and phone binding. getCode requests a verification code, revise changes
 * the password with number and code, isBind asks for the bind state and bindPhone binds a number.
 * Code and password calls go to the login service, while bind state and binding go to the settings
 * service. The service is obtained anew on every call, and callbacks are skipped once the view is
 * gone.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.login.LoginService;
import com.business.cd1236.net.api.setting.SettingService;
import com.business.cd1236.mvp.contract.RevisePswContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class RevisePswPresenter extends BasePresenter<RevisePswContract.Model, RevisePswContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public RevisePswPresenter(RevisePswContract.Model model, RevisePswContract.View rootView) {
        super(model, rootView);
    }

    public void getCode(String mobile) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(LoginService.class).getCode(mobile), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Builds the same message-plus-data string as the registration screen, for example
                // "ok: x".
                if (mRootView != null) mRootView.showCode(msg + ": " + data);
            }
        });
    }

    public void revise(String mobile, String code, String password) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(LoginService.class).updatePsw(mobile, code, password), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The server message is passed on so the view can show it.
                if (mRootView != null) mRootView.reviseSuccess(msg);
            }
        });
    }

    public void isBind() {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(SettingService.class).isBind(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The bind state arrives as the raw data string; the view interprets it.
                if (mRootView != null) mRootView.showIsBind(data);
            }
        });
    }

    public void bindPhone(String mobile, String code) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(SettingService.class).bindPhone(mobile, code), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.bindSuccess(msg);
            }
        });
    }
}
