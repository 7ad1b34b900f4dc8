/*
 * Backs the order confirmation flow. orderConfirm loads the order summary for the chosen cart ids,
 * getDefAddress loads the user's addresses, and addOrder submits the order. addOrder sends the
 * address id, coupon id, delivery choice, message and company details as given. Each success
 * passes the reply to the view; addOrder passes the raw data string without parsing it.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.AddAddressBean;
import com.business.cd1236.bean.OrderBean;
import com.business.cd1236.mvp.contract.OrderContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.buy.BuyService;
import com.business.cd1236.net.api.order.OrderService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    private OrderService service() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class);
    }

    public void orderConfirm(String cartIds) {
        HttpCallback.request(service().orderConfirm(cartIds), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The parse result goes straight to the view without a null check, so the view
                // must still be attached when the reply arrives.
                mRootView.orderConfirmSucc(GsonUtils.parseJsonWithGson(data, OrderBean.class));
            }
        });
    }

    public void getDefAddress() {
        // Addresses come from BuyService rather than OrderService. The reply is parsed as a list
        // even though the method name speaks of a default address, and choosing among the entries
        // is left to the view.
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(BuyService.class).getAddress(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.getDefAddressSucc(GsonUtils.parseJsonArrayWithGson(data, AddAddressBean.class));
            }
        });
    }

    public void addOrder(String cartIds, String addressId, String couponId, String express, String message,
                         String companyName, String businessLicense) {
        HttpCallback.request(service().addOrder(cartIds, addressId, couponId, express, message, companyName, businessLicense),
                new HttpCallback(mRootView) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // data is handed over unparsed; the server defines its content.
                        mRootView.addOrderSucc(data);
                    }
                });
    }
}
