/*
 * Fragment-scoped presenter for one tab of the user's order list. It pages through orders of a
 * given status and lets the user cancel an order or confirm receipt. Paging state lives in the
 * page field, which advances only after a page loads. Cancel and confirm only relay the server's
 * message to the view.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.MyOrderBean;
import com.business.cd1236.mvp.contract.MyOrderAllContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.myorder.MyOrderService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class MyOrderAllPresenter extends BasePresenter<MyOrderAllContract.Model, MyOrderAllContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * Last page that loaded successfully; it starts at 1, so the first non-refresh call asks for
     * page 2.
     */
    private int page = 1;

    @Inject
    public MyOrderAllPresenter(MyOrderAllContract.Model model, MyOrderAllContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Looks the service up through the repository manager on every call instead of keeping it in a
     * field.
     */
    private MyOrderService service() {
        return mRepositoryManager.obtainRetrofitService(MyOrderService.class);
    }

    /**
     * refresh 时从第一页取, 否则取下一页
     */
    public void getMyOrder(String status, boolean refresh) {
        // The page number is computed before the request so the callback can commit it. For
        // example, page 3 with refresh false asks for page 4.
        int p = refresh ? 1 : page + 1;
        HttpCallback.request(service().getMyOrder(p, status, null), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Committed only on success, so a failed load leaves page unchanged and the next
                // call asks for the same page number again.
                page = p;
                if (mRootView != null) mRootView.getMyOrderSucc(GsonUtils.parseJsonArrayWithGson(data, MyOrderBean.class), refresh);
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
