/*
 * Pages through the merchant's orders by status, optionally filtered by payment proof, and changes
 * an order's state. All four public loaders lead into load. load picks the page number from the
 * shared page field and updates that field only when a reply succeeds.
 */
package com.business.cd1236.mvp.presenter;

import android.app.Activity;

import com.business.cd1236.bean.StoreOrderBean;
import com.business.cd1236.mvp.contract.StoreOrderListContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.storeorder.StoreOrderService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 商家订单列表: status 5 全部, 0 待付款 (可按凭证筛选: 1 待审核凭证, 0 未提交凭证), 1 待发货, 2 已发货, 3 已完成
 */
@FragmentScope
public class StoreOrderListPresenter extends BasePresenter<StoreOrderListContract.Model, StoreOrderListContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * The last page that loaded successfully. It starts at 1 and is shared by the plain list and
     * the audit list.
     */
    private int page = 1;

    @Inject
    public StoreOrderListPresenter(StoreOrderListContract.Model model, StoreOrderListContract.View rootView) {
        super(model, rootView);
    }

    private StoreOrderService service() {
        return mRepositoryManager.obtainRetrofitService(StoreOrderService.class);
    }

    public void autoRefresh(int status, String name, Activity activity, boolean showLoading) {
        // Plain lists send audit as null and keep the name filter.
        load(status, null, name, true);
    }

    public void loadMoreData(int status, String name, Activity activity, boolean showLoading) {
        load(status, null, name, false);
    }

    public void autoRefreshStoreAuditOrder(int audit, int status, Activity activity, boolean showLoading) {
        // Audit lists send an empty name, so only the status and audit values narrow the request.
        load(status, audit, "", true);
    }

    public void loadMoreDataStoreAuditOrder(int audit, int status, Activity activity, boolean showLoading) {
        load(status, audit, "", false);
    }

    private void load(int status, Integer audit, String name, boolean refresh) {
        // For example, after page 2 has loaded, load-more requests page 3, while refresh always
        // requests page 1.
        int p = refresh ? 1 : page + 1;
        HttpCallback.request(service().getStoreOrder(p, status, audit, name), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // page is updated only on success. So a failed load-more leaves page unchanged,
                // and the next attempt asks for the same page number.
                page = p;
                if (mRootView != null) mRootView.getStoreOrderSucc(GsonUtils.parseJsonArrayWithGson(data, StoreOrderBean.class), status, refresh);
            }
        });
    }

    /**
     * state 1 确认已付款, 2 发货
     */
    public void editStoreOrderState(String id, int state, Activity activity) {
        HttpCallback.request(service().editStoreOrderState(id, state), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Only the server message reaches the view; the list is not reloaded here.
                if (mRootView != null) mRootView.editOrderStateSucc(msg);
            }
        });
    }
}
