/*
 * Fetches one store's detail for the store info fragment. It passes the parsed StoreDetailBean to
 * the view together with the caller's isRefresh flag, unchanged.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.mvp.contract.StoreInfoContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.store.StoreService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class StoreInfoPresenter extends BasePresenter<StoreInfoContract.Model, StoreInfoContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public StoreInfoPresenter(StoreInfoContract.Model model, StoreInfoContract.View rootView) {
        super(model, rootView);
    }

    public void getStoreDetail(String id, Context context, boolean isRefresh) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(StoreService.class).getStoreDetail(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The reply arrives asynchronously, so the null check drops it if the fragment's
                // view was detached in the meantime; otherwise the flag goes back exactly as it
                // was given.
                if (mRootView != null) mRootView.getStoreDetailSucc(GsonUtils.parseJsonWithGson(data, StoreDetailBean.class), isRefresh);
            }
        });
    }
}
