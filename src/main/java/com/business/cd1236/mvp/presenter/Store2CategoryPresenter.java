/*
 * Fetches one store's detail for the category tab and passes the parsed StoreDetailBean to the
 * view with a refresh flag. autoRefresh always passes true and loadMoreData always passes false,
 * whatever isRefresh value they are given. That fixed value is what the view receives.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.mvp.contract.Store2CategoryContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.store.StoreService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class Store2CategoryPresenter extends BasePresenter<Store2CategoryContract.Model, Store2CategoryContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public Store2CategoryPresenter(Store2CategoryContract.Model model, Store2CategoryContract.View rootView) {
        super(model, rootView);
    }

    public void getStoreDetail(String id, Context context, boolean isRefresh) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(StoreService.class).getStoreDetail(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The reply arrives asynchronously, so the view may already be detached; the null
                // check drops the result in that case.
                if (mRootView != null) mRootView.getStoreDetailSucc(GsonUtils.parseJsonWithGson(data, StoreDetailBean.class), isRefresh);
            }
        });
    }

    /**
     * 店铺详情一次给出全部商品, 下拉刷新和加载更多都重新取一次
     */
    public void autoRefresh(String id, String keyword, Context context, boolean isRefresh) {
        // The flag is hard-coded to true, so the view treats this reply as a fresh load even if
        // the caller passed false.
        getStoreDetail(id, context, true);
    }

    public void loadMoreData(String id, String keyword, Context context, boolean isRefresh) {
        // The flag is hard-coded to false. The request is the same full detail fetch, not a next
        // page.
        getStoreDetail(id, context, false);
    }
}
