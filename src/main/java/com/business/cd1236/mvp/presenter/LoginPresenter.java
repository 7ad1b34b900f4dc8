/*
 * Logs a user in and then chains two more requests. After a successful login it fetches the
 * personal profile, stores it in DataHelper and shows it. It then fetches the WlUser record and
 * stores and shows that as well. Each step starts only from the previous step's success callback,
 * so a failed login or profile request ends the chain.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.LoginBean;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.mvp.contract.LoginContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.login.LoginService;
import com.business.cd1236.net.api.wl.WlService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 登录, 成功后依次取个人资料和配送员信息并保存
     */
    public void login(String mobile, String password) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(LoginService.class).login(mobile, password), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView == null) return;
                // The view hears about the login before the profile is fetched; the parsed
                // LoginBean is passed even if parsing gave null.
                mRootView.loginSuccsee(GsonUtils.parseJsonWithGson(data, LoginBean.class));
                // Called only from this success callback, so a failed login never sends a profile
                // request.
                getPersonal();
            }
        });
    }

    private void getPersonal() {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(LoginService.class).getPersonal(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView == null) return;
                PersonInfoBean bean = GsonUtils.parseJsonWithGson(data, PersonInfoBean.class);
                // Saved before setInfo is called, so DataHelper already holds the new profile
                // while the view handles it.
                DataHelper.setPersonalInfo(bean);
                mRootView.setInfo(bean);
                getWlUser();
            }
        });
    }

    private void getWlUser() {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(WlService.class).getWlUser(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView == null) return;
                WlUser wlUser = GsonUtils.parseJsonWithGson(data, WlUser.class);
                // Stored before the view call, in the same order as the profile step.
                DataHelper.setWlUser(wlUser);
                mRootView.getWlUser(wlUser);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Unlike the profile step, a failure here still reaches the view, with null in
                // place of the record.
                if (mRootView != null) mRootView.getWlUser(null);
            }
        });
    }
}
