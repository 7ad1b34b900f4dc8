/*
 * Loads one store's detail and follows or unfollows that store through the store service. It
 * passes either the parsed detail or the server message to the view. Each callback is skipped when
 * the view was detached before the reply arrived.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.mvp.contract.StoreContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.store.StoreService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class StorePresenter extends BasePresenter<StoreContract.Model, StoreContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public StorePresenter(StoreContract.Model model, StoreContract.View rootView) {
        super(model, rootView);
    }

    public void getStoreDetail(String id, Context context) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(StoreService.class).getStoreDetail(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Unlike the fragment presenters, this one passes the detail to the view without a
                // refresh flag.
                if (mRootView != null) mRootView.getStoreDetailSucc(GsonUtils.parseJsonWithGson(data, StoreDetailBean.class));
            }
        });
    }

    /**
     * @param status "1" 关注, "0" 取消关注
     */
    public void followStore(String id, String status, Context context) {
        // status is sent to the server as the given string, and only the reply message comes back
        // to the view.
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(StoreService.class).followStore(id, status), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.followStoreSucc(msg);
            }
        });
    }
}
