/*
 * Fetches the current delivery user's record and the details of a certified application from the
 * logistics service. The user record is saved through DataHelper before the view receives it, so
 * the local copy is refreshed on every successful fetch.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.WlDistribution;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.mvp.contract.WlAuthenticationDetailContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.wl.WlService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class WlAuthenticationDetailPresenter extends BasePresenter<WlAuthenticationDetailContract.Model, WlAuthenticationDetailContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public WlAuthenticationDetailPresenter(WlAuthenticationDetailContract.Model model, WlAuthenticationDetailContract.View rootView) {
        super(model, rootView);
    }

    private WlService service() {
        return mRepositoryManager.obtainRetrofitService(WlService.class);
    }

    public void getWlUser(Context context) {
        HttpCallback.request(service().getWlUser(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                WlUser user = GsonUtils.parseJsonWithGson(data, WlUser.class);
                // Saving comes first, so the stored copy is already updated by the time the view
                // gets the user.
                DataHelper.setWlUser(user);
                mRootView.getWlUser(user);
            }
        });
    }

    public void getYesCertification(int id, Context context) {
        HttpCallback.request(service().getYesCertification(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // id selects which application's certified details are loaded. The parsed
                // WlDistribution goes straight to the view.
                mRootView.showYesCertification(GsonUtils.parseJsonWithGson(data, WlDistribution.class));
            }
        });
    }
}
