/*
 * Presenter for the registration screen. getCode asks the server to send a code to a mobile
 * number, and regist submits the number, code and password. Each success callback is skipped once
 * the view is gone.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.login.LoginService;
import com.business.cd1236.mvp.contract.RegistContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class RegistPresenter extends BasePresenter<RegistContract.Model, RegistContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public RegistPresenter(RegistContract.Model model, RegistContract.View rootView) {
        super(model, rootView);
    }

    private LoginService service() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class);
    }

    public void getCode(String mobile) {
        HttpCallback.request(service().getCode(mobile), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The view is shown the server's message and data joined by ": ", so message "ok"
                // with data "x" gives "ok: x".
                if (mRootView != null) mRootView.showCode(msg + ": " + data);
            }
        });
    }

    public void regist(String mobile, String code, String password) {
        HttpCallback.request(service().regist(mobile, code, password), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Only a success signal goes to the view; the reply body is not read.
                if (mRootView != null) mRootView.registSuccess();
            }
        });
    }
}
