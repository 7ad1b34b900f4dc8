/*
 * Searches merchant orders page by page and changes an order's state. Both entry points lead into
 * search, which uses the shared page field the same way the order list does. Refresh asks for page
 * 1, load-more asks for the next page, and page advances only after a reply succeeds.
 */
package com.business.cd1236.mvp.presenter;

import android.app.Activity;

import com.business.cd1236.bean.StoreOrderBean;
import com.business.cd1236.mvp.contract.StoreSearchOrderContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.storeorder.StoreOrderService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 搜索商家订单; key 为 "name" 时按收货人、电话、订单号或商品名搜索全部状态的订单
 */
@ActivityScope
public class StoreSearchOrderPresenter extends BasePresenter<StoreSearchOrderContract.Model, StoreSearchOrderContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * The last page that loaded successfully. It starts at 1 and is reset by any successful
     * refresh.
     */
    private int page = 1;

    @Inject
    public StoreSearchOrderPresenter(StoreSearchOrderContract.Model model, StoreSearchOrderContract.View rootView) {
        super(model, rootView);
    }

    private StoreOrderService service() {
        return mRepositoryManager.obtainRetrofitService(StoreOrderService.class);
    }

    public void autoRefresh(String key, String value, String status, Activity activity, boolean showLoading) {
        // Only value reaches the request; key and status are not sent.
        search(value, true);
    }

    public void loadMoreData(String key, String value, String status, Activity activity, boolean showLoading) {
        search(value, false);
    }

    private void search(String value, boolean refresh) {
        int p = refresh ? 1 : page + 1;
        // status is fixed at 5 and audit at null. A null value is sent as an empty string, so a
        // cleared search box still sends a request.
        HttpCallback.request(service().getStoreOrder(p, 5, null, value == null ? "" : value), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // A failed load-more leaves page as it was, so retrying requests the same page
                // number again.
                page = p;
                if (mRootView != null) mRootView.searchSucc(GsonUtils.parseJsonArrayWithGson(data, StoreOrderBean.class), refresh);
            }
        });
    }

    public void editStoreOrderState(String id, int state, Activity activity) {
        HttpCallback.request(service().editStoreOrderState(id, state), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.editOrderStateSucc(msg);
            }
        });
    }
}
