/*
 * Checks with the server for a newer app version and, when the reply parses, hands the parsed bean
 * to the view. Replies that fail to parse, or that arrive after the view is gone, are dropped. The
 * repository manager supplies the Retrofit service for the call.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.CheckUpdateBean2;
import com.business.cd1236.mvp.contract.MainContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.home.HomeService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查新版本; 失败时不打扰用户
     */
    public void checkUpdate() {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(HomeService.class).checkUpdate(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                CheckUpdateBean2 bean = GsonUtils.parseJsonWithGson(data, CheckUpdateBean2.class);
                // Both null checks matter: the parser may return null for an unreadable body, and
                // the view may have detached before the reply came.
                if (bean != null && mRootView != null) mRootView.checkUpdateSucc(bean);
            }

            // Empty body, so a failed check does nothing here.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
