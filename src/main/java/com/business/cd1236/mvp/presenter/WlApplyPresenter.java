/*
 * Loads the list of logistics enterprises and submits a delivery-user application through the
 * logistics service, passing the reply data to the view.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.mvp.contract.WlApplyContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.wl.WlService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class WlApplyPresenter extends BasePresenter<WlApplyContract.Model, WlApplyContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public WlApplyPresenter(WlApplyContract.Model model, WlApplyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A Retrofit service is obtained through the repository manager on every call instead of being
     * kept in a field.
     */
    private WlService service() {
        return mRepositoryManager.obtainRetrofitService(WlService.class);
    }

    /**
     * 物流企业列表; 页面从回复的 "data" 中读出列表
     */
    public void getLogisticsType(Context context) {
        HttpCallback.request(service().getLogisticsEnterprise(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The data text is inserted without parsing, so it must already be valid JSON. For
                // example, "[]" becomes {"data":[]}.
                mRootView.getLogisticsType("{\"data\":" + data + "}");
            }
        });
    }

    /**
     * 提交申请, 回复的 data 是去支付定金的单号
     */
    public void addWlApply(Context context, String realname, String mobile, int shopUid, String city, String pid) {
        // The arguments go to the service in the same order as the parameters; shopUid is the only
        // numeric one.
        HttpCallback.request(service().addWlApply(realname, mobile, shopUid, city, pid), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The raw data string is passed to the view without parsing.
                mRootView.addWlApplyResult(data);
            }
        });
    }
}
