/*
 * Keeps the personal page in step with the server, but only when a profile is stored locally. It
 * fetches the profile, stores and shows it, then fetches the WlUser record and stores and shows
 * that too. The loading indicator is hidden wherever the flow ends: no local profile, a failed
 * profile request, or either outcome of the second request. A NOT_LOGIN failure logs out locally
 * and clears the shown profile.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.login.LoginService;
import com.business.cd1236.net.api.wl.WlService;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.mvp.contract.HomeFourContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class HomeFourPresenter extends BasePresenter<HomeFourContract.Model, HomeFourContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public HomeFourPresenter(HomeFourContract.Model model, HomeFourContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 已登录时从服务器刷新个人资料和配送员信息; 会话失效则清除本地资料
     */
    public void getInfo() {
        // Without a stored profile, no request is sent; the view is cleared and the loading
        // indicator hidden at once.
        if (DataHelper.getPersonalInfo() == null) {
            mRootView.setInfo(null);
            mRootView.hideLoading();
            return;
        }
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(LoginService.class).getPersonal(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView == null) return;
                PersonInfoBean bean = GsonUtils.parseJsonWithGson(data, PersonInfoBean.class);
                // The parsed bean is handed to DataHelper as is, including null if parsing failed,
                // and then shown.
                DataHelper.setPersonalInfo(bean);
                mRootView.setInfo(bean);
                // The loading indicator stays visible at this point; the WlUser request hides it
                // once it finishes, whether it succeeds or fails.
                getWlUser();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mRootView == null) return;
                // Only the NOT_LOGIN code clears local data and the shown profile. Any other
                // failure keeps the stored profile and only hides the loading indicator.
                if (code == NOT_LOGIN) {
                    DataHelper.loginOut();
                    mRootView.setInfo(null);
                }
                mRootView.hideLoading();
            }
        });
    }

    private void getWlUser() {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(WlService.class).getWlUser(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView == null) return;
                WlUser wlUser = GsonUtils.parseJsonWithGson(data, WlUser.class);
                // Stored in DataHelper before the view sees it, matching the order used for the
                // profile.
                DataHelper.setWlUser(wlUser);
                mRootView.getWlUser(wlUser);
                mRootView.hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mRootView != null) mRootView.hideLoading();
            }
        });
    }
}
