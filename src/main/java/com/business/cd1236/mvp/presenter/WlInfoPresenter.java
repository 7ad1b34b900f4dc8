/*
 * Fetches courier-side data for an activity-scoped view through the field-injected repository
 * manager. Each public method makes one WlService call through HttpCallback.request and, on
 * success, passes the parsed result to mRootView. The methods rely on injection having filled
 * mRepositoryManager before they are called.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.WlDistribution;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.mvp.contract.WlInfoContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.wl.WlService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class WlInfoPresenter extends BasePresenter<WlInfoContract.Model, WlInfoContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public WlInfoPresenter(WlInfoContract.Model model, WlInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Looks the Retrofit service up again on every call instead of caching it.
     */
    private WlService service() {
        return mRepositoryManager.obtainRetrofitService(WlService.class);
    }

    public void getLogisticsType(Context context) {
        HttpCallback.request(service().getLogisticsEnterprise(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Wraps the raw payload as the value of a "data" key, so the view always receives
                // a JSON object string, even when the payload is an array or a scalar.
                mRootView.getLogisticsType("{\"data\":" + data + "}");
            }
        });
    }

    /**
     * 配送员记录: 状态存入 DataHelper 并回调 getWlUser, 资料回调 getWlInfo
     */
    public void getWlUser(Context context) {
        HttpCallback.request(service().getWlUser(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                WlUser user = GsonUtils.parseJsonWithGson(data, WlUser.class);
                DataHelper.setWlUser(user);
                mRootView.getWlUser(user);
                mRootView.getWlInfo(GsonUtils.parseJsonWithGson(data, WlDistribution.class));
            }
        });
    }
}
