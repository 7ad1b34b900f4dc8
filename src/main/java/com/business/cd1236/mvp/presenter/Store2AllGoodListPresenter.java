/*
 * Fetches one store's detail for the all-goods list. Because the list has no paging, refresh and
 * load-more both repeat the same detail request. The view always receives false as its refresh
 * flag from this presenter, whichever entry point was used.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.mvp.contract.Store2AllGoodListContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.store.StoreService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class Store2AllGoodListPresenter extends BasePresenter<Store2AllGoodListContract.Model, Store2AllGoodListContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public Store2AllGoodListPresenter(Store2AllGoodListContract.Model model, Store2AllGoodListContract.View rootView) {
        super(model, rootView);
    }

    public void getStoreDetail(String id, Context context) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(StoreService.class).getStoreDetail(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The flag is fixed at false here, so a caller's isRefresh never reaches the view
                // through this class.
                if (mRootView != null) mRootView.getStoreDetailSucc(GsonUtils.parseJsonWithGson(data, StoreDetailBean.class), false);
            }
        });
    }

    /**
     * 店铺详情一次给出全部商品, 下拉刷新和加载更多都重新取一次
     */
    public void autoRefresh(String id, String keyword, Context context, boolean isRefresh) {
        // Makes the same call as loadMoreData, so pull-to-refresh and paging send identical
        // requests for the same store id.
        getStoreDetail(id, context);
    }

    public void loadMoreData(String id, String keyword, Context context, boolean isRefresh) {
        getStoreDetail(id, context);
    }
}
