/*
 * Drives the order detail screen: it fetches one order's details and sends cancel, confirm-receipt
 * or status-change requests for it. Each call maps one server endpoint to one view callback, which
 * is skipped when the view is gone. A detail reply is also skipped when it fails to parse. Status
 * changes go through the store order service; the other calls go through the user order service.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.MyOrderDetailBean;
import com.business.cd1236.mvp.contract.MyOrderDetailContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.myorder.MyOrderService;
import com.business.cd1236.net.api.storeorder.StoreOrderService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MyOrderDetailPresenter extends BasePresenter<MyOrderDetailContract.Model, MyOrderDetailContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public MyOrderDetailPresenter(MyOrderDetailContract.Model model, MyOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    private MyOrderService service() {
        return mRepositoryManager.obtainRetrofitService(MyOrderService.class);
    }

    /**
     * type is passed to the server unchanged; the endpoint decides what it means.
     */
    public void getOrderDetail(String id, int type) {
        HttpCallback.request(service().getOrderDetail(id, type), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                MyOrderDetailBean bean = GsonUtils.parseJsonWithGson(data, MyOrderDetailBean.class);
                // A null bean means the body did not parse; the view then gets no callback at all.
                if (mRootView != null && bean != null) mRootView.getOrderDetailSucc(bean);
            }
        });
    }

    public void orderCancel(String id) {
        HttpCallback.request(service().orderCancel(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.orderCancelSucc(msg);
            }
        });
    }

    public void orderConfirmReceive(String id) {
        HttpCallback.request(service().orderConfirmReceive(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.orderConfirmReceiveSucc(msg);
            }
        });
    }

    /**
     * This endpoint belongs to the store-side order API, so the service is obtained here instead
     * of from service(). The view receives only the server message.
     */
    public void editOrderState(String id, int status) {
        StoreOrderService service = mRepositoryManager.obtainRetrofitService(StoreOrderService.class);
        HttpCallback.request(service.editStoreOrderState(id, status), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.editOrderStateSucc(msg);
            }
        });
    }
}
