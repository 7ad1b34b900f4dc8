/*
 * Searches the user's orders by keyword, with paging, and lets the user cancel an order or confirm
 * receipt from the results. It calls the same order list endpoint as the order tabs, with an empty
 * status and the keyword as the third argument. The page field advances only after a page loads.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.MyOrderBean;
import com.business.cd1236.mvp.contract.SearchOrderContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.myorder.MyOrderService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SearchOrderPresenter extends BasePresenter<SearchOrderContract.Model, SearchOrderContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * Last page that loaded successfully; it starts at 1.
     */
    private int page = 1;

    @Inject
    public SearchOrderPresenter(SearchOrderContract.Model model, SearchOrderContract.View rootView) {
        super(model, rootView);
    }

    private MyOrderService service() {
        return mRepositoryManager.obtainRetrofitService(MyOrderService.class);
    }

    public void search(String search, boolean refresh) {
        // For example, page 2 with refresh false asks for page 3; a refresh always asks for page
        // 1.
        int p = refresh ? 1 : page + 1;
        HttpCallback.request(service().getMyOrder(p, "", search), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Set only on success, so a failed load asks for the same page number on the next
                // call.
                page = p;
                if (mRootView != null) mRootView.searchSucc(GsonUtils.parseJsonArrayWithGson(data, MyOrderBean.class), refresh);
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
}
