/*
 * Drives a paged, fragment-scoped list of delivery orders filtered by status and search text.
 * autoRefresh and loadMoreData both go through getWlOrder, which records the requested page in the
 * shared page field so that the next loadMoreData asks for one more. editWlOrder changes an
 * order's status, and getPrintOrder fetches print data through OrderService.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.bean.PrintOrder;
import com.business.cd1236.bean.WlOrderBean;
import com.business.cd1236.mvp.contract.WlOrderWaitListContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.order.OrderService;
import com.business.cd1236.net.api.wl.WlService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class WlOrderWaitListPresenter extends BasePresenter<WlOrderWaitListContract.Model, WlOrderWaitListContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * Last page requested, starting at 1; loadMoreData reads it to work out the next page.
     */
    private int page = 1;

    @Inject
    public WlOrderWaitListPresenter(WlOrderWaitListContract.Model model, WlOrderWaitListContract.View rootView) {
        super(model, rootView);
    }

    private WlService service() {
        return mRepositoryManager.obtainRetrofitService(WlService.class);
    }

    public void autoRefresh(int status, String search, Context context, boolean showLoading) {
        getWlOrder(1, status, search, context, showLoading);
    }

    public void loadMoreData(int status, String search, Context context, boolean showLoading) {
        // Example: after a refresh page is 1, so this asks for page 2, and a second call asks for
        // page 3.
        getWlOrder(page + 1, status, search, context, showLoading);
    }

    /**
     * 第 1 页替换列表, 其后的页追加
     */
    public void getWlOrder(int page, int status, String search, Context context, boolean showLoading) {
        // Set when the request is sent, not when it succeeds.
        this.page = page;
        HttpCallback.request(service().getWlOrder(page, status, search), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Here page is the method parameter, not the field, so the flag matches the page
                // this response was requested for even if a later request has changed the field.
                mRootView.getMyOrderSucc(GsonUtils.parseJsonArrayWithGson(data, WlOrderBean.class), page == 1);
            }
        });
    }

    /**
     * status 2 接单 (带配送员姓名电话), 3 已送达
     */
    public void editWlOrder(String id, int status, String name, String mobile, Context context, boolean showLoading) {
        HttpCallback.request(service().editWlOrder(id, status, name, mobile), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Passes the requested status back so the view can tell which action succeeded.
                mRootView.editOrderSucc(msg, status);
            }
        });
    }

    public void getPrintOrder(String id, Context context, boolean showLoading) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(OrderService.class).getPrintOrder(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.getPrintOrder(GsonUtils.parseJsonWithGson(data, PrintOrder.class));
            }
        });
    }
}
