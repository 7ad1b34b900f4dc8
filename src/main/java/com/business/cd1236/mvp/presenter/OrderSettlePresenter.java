/*
 * Runs payment for several kinds of order on one settle screen. It fetches the amount due,
 * requests an Alipay order string, reports payment success, shows store bank details and uploads a
 * transfer screenshot. orderType picks the endpoint and the extra parameter in each call, so
 * getOrderMoney, pay and paySucc must get the same orderType and payNumber for one order.
 * uploadImg passes the upload reply to the view, and setPaySuccessImg attaches an image URL to an
 * order.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.OrderPayBean;
import com.business.cd1236.bean.StoreBankInfo;
import com.business.cd1236.mvp.contract.OrderSettleContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.buy.BuyService;
import com.business.cd1236.net.api.order.OrderService;
import com.business.cd1236.net.api.wl.WlService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * orderType 1: courier fee (payNumber "one" / "two"), 2: coupon order, else a goods order.
 */
@ActivityScope
public class OrderSettlePresenter extends BasePresenter<OrderSettleContract.Model, OrderSettleContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public OrderSettlePresenter(OrderSettleContract.Model model, OrderSettleContract.View rootView) {
        super(model, rootView);
    }

    private OrderService order() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class);
    }

    private WlService wl() {
        return mRepositoryManager.obtainRetrofitService(WlService.class);
    }

    public void getOrderMoney(String id, int orderType, String payNumber) {
        // Courier fees go to the logistics service with payNumber. Other types use the order
        // service with "2" for coupon orders and an empty string otherwise; for example, orderType
        // 3 calls getOrderMoney(id, "").
        HttpCallback.request(orderType == 1 ? wl().getWlOrderMoney(id, payNumber) : order().getOrderMoney(id, orderType == 2 ? "2" : ""),
                new HttpCallback(mRootView) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        mRootView.getOrderMoneySucc(GsonUtils.parseJsonWithGson(data, OrderPayBean.class));
                    }
                });
    }

    /** Asks for the Alipay order string of this order. */
    public void pay(String id, int orderType, String payNumber) {
        // The third argument is payNumber for orderType 1, "2" for orderType 2 and "" for anything
        // else. Courier fees still use the order service here, unlike in getOrderMoney.
        HttpCallback.request(order().getAliPayInfo(id, orderType == 1 ? payNumber : orderType == 2 ? "2" : ""), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.payCallBack(data);
            }
        });
    }

    /** Tells the server the payment went through. */
    public void paySucc(String id, String orderCode, int orderType, String payNumber) {
        // Courier fees are reported to the logistics service and answered through payWlSuccBack.
        // The return stops the order-service call below from also running.
        if (orderType == 1) {
            HttpCallback.request(wl().paySuccWl(id, payNumber), new HttpCallback(mRootView) {
                @Override
                public void onSuccess(String data, String msg) {
                    mRootView.payWlSuccBack();
                }
            });
            return;
        }
        // Coupon orders are reported by orderCode and goods orders by id; both end in paySuccBack.
        HttpCallback.request(orderType == 2 ? order().payCouponSucc(orderCode) : order().paySucc(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.paySuccBack();
            }
        });
    }

    public void getBankInfo(String id) {
        HttpCallback.request(order().getStoreBankInfo(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.showBankInfo(GsonUtils.parseJsonWithGson(data, StoreBankInfo.class));
            }
        });
    }

    public void uploadImg(String path) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(BuyService.class).uploadScreenshot(part), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The upload reply data goes to the view; setPaySuccessImg(id, url) below is the
                // call that links an image URL to an order.
                mRootView.setPaySuccessImg(data);
            }
        });
    }

    public void setPaySuccessImg(String id, String url) {
        HttpCallback.request(order().setPaySuccessImg(id, url), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Only the server message goes back to the view.
                mRootView.uploadPaySuccessfulImgResult(msg);
            }
        });
    }
}
