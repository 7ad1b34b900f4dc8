/*
 * Backs the delivery cooperation form. It loads the logistics enterprise list, reads back an
 * unapproved application to refill the form, uploads proof photos, and submits the completed
 * WlDistribution. Each step is a separate request with its own view callback, and the presenter
 * keeps no state between them.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.bean.WlDistribution;
import com.business.cd1236.mvp.contract.WlCooperationContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.wl.WlService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class WlCooperationPresenter extends BasePresenter<WlCooperationContract.Model, WlCooperationContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public WlCooperationPresenter(WlCooperationContract.Model model, WlCooperationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A Retrofit service is obtained through the repository manager on every call instead of being
     * kept in a field.
     */
    private WlService service() {
        return mRepositoryManager.obtainRetrofitService(WlService.class);
    }

    public void getLogisticsType(Context context) {
        HttpCallback.request(service().getLogisticsEnterprise(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Wraps the raw reply under "data" the same way WlApplyPresenter does, so both
                // screens get the list in the same shape.
                mRootView.getLogisticsType("{\"data\":" + data + "}");
            }
        });
    }

    /**
     * 未通过(或未完成)的申请资料, 用来回填; 没有时回调 null
     */
    public void getNoCertification(int id, Context context) {
        HttpCallback.request(service().getNoCertification(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.showNoCertification(GsonUtils.parseJsonWithGson(data, WlDistribution.class));
            }

            @Override
            public void onFailure(int code, String msg) {
                // Overriding onFailure without calling super replaces the inherited failure
                // handling. A failure is reported like a missing application, as null.
                if (mRootView != null) mRootView.showNoCertification(null);
            }
        });
    }

    public void setDistribution(WlDistribution d, Context context) {
        // d must not be null because its fields are read directly. The fifth argument is always an
        // empty string, and the remaining fields follow the service's parameter order.
        HttpCallback.request(service().setDistribution(d.realname, d.mobile, d.city, d.shop_uid, "",
                d.identity, d.identity_s, d.transport, d.circulation, d.road_transport), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.setDistributionSucc(data);
            }
        });
    }

    public void uploadImg(MultipartBody.Part photo, Context context) {
        HttpCallback.request(service().uploadImg(photo), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The raw reply data is passed to the view without parsing.
                mRootView.uploadImgSucc(data);
            }
        });
    }
}
