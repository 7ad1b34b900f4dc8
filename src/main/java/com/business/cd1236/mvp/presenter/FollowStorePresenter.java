/*
 * Pages through the stores the user follows and unfollows a store, keeping the last requested page
 * number for load-more.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.FollowStoreBean;
import com.business.cd1236.mvp.contract.FollowStoreContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.myorder.MyOrderService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class FollowStorePresenter extends BasePresenter<FollowStoreContract.Model, FollowStoreContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * Page of the last successful list response.
     */
    private int page = 1;

    @Inject
    public FollowStorePresenter(FollowStoreContract.Model model, FollowStoreContract.View rootView) {
        super(model, rootView);
    }

    public void getFollow(boolean refresh) {
        // A refresh starts at page 1; otherwise it asks for one past the stored page, so 2 becomes
        // 3.
        int p = refresh ? 1 : page + 1;
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(MyOrderService.class).getFollow(p), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Written on every success, even when the parsed list is empty, so each later
                // load-more asks for the page after this one.
                page = p;
                // The data is parsed as a JSON array of FollowStoreBean and passed together with
                // the refresh flag.
                if (mRootView != null) mRootView.getFollowSucc(GsonUtils.parseJsonArrayWithGson(data, FollowStoreBean.class), refresh);
            }
        });
    }

    public void delFollow(String shopId) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(MyOrderService.class).delFollow(shopId), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Only the message goes back; the followed list is not reloaded here.
                if (mRootView != null) mRootView.delFollowSucc(msg);
            }
        });
    }
}
