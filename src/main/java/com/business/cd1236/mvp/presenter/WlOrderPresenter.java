/*
 * Loads the courier record for an activity-scoped order screen: getWlUser calls WlService, parses
 * the payload into WlUser, stores it in DataHelper and passes the same object to the view.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.mvp.contract.WlOrderContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.wl.WlService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class WlOrderPresenter extends BasePresenter<WlOrderContract.Model, WlOrderContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public WlOrderPresenter(WlOrderContract.Model model, WlOrderContract.View rootView) {
        super(model, rootView);
    }

    public void getWlUser(Context context) {
        // The service is obtained from the field-injected repository manager at call time.
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(WlService.class).getWlUser(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                WlUser user = GsonUtils.parseJsonWithGson(data, WlUser.class);
                // Stored before the view callback, so anything the view reads from DataHelper
                // during getWlUser already sees the new record.
                DataHelper.setWlUser(user);
                mRootView.getWlUser(user);
            }
        });
    }
}
