/*
 * Handles the paid store-entry flow. It reads the user's entry type, lists the available entry
 * durations, requests pay info for a chosen duration id, fetches the amount, obtains the payment
 * string and finally reports success. Most calls use the business service and pass the reply data
 * to the view. The success report goes to the order service instead; on success it refreshes the
 * cached personal info and broadcasts an EventBus event before telling the view.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.EnterTypeBean;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.OrderPayBean;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.mvp.contract.PaySettleInContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.business.BusinessService;
import com.business.cd1236.net.api.order.OrderService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import project.com.arms.app.EventBusTags;

@ActivityScope
public class PaySettleInPresenter extends BasePresenter<PaySettleInContract.Model, PaySettleInContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public PaySettleInPresenter(PaySettleInContract.Model model, PaySettleInContract.View rootView) {
        super(model, rootView);
    }

    private BusinessService service() {
        return mRepositoryManager.obtainRetrofitService(BusinessService.class);
    }

    public void getOrderMoney(String id, Context context) {
        HttpCallback.request(service().getOrderMoney(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.getOrderMoneySucc(GsonUtils.parseJsonWithGson(data, OrderPayBean.class));
            }
        });
    }

    /**
     * 服务器回复当前用户最近一次入驻申请的类型
     */
    public void getEnterType(Context context) {
        HttpCallback.request(service().getEnterType(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.setEnterType(GsonUtils.parseJsonWithGson(data, EnterTypeBean.class));
            }
        });
    }

    public void getIntoLength(String type, Context context) {
        HttpCallback.request(service().getIntoLength(type), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The view gets the raw data string and parses it itself.
                mRootView.showIntoLengthInfo(data);
            }
        });
    }

    public void getIntoPay(String lengthId, String id, Context context) {
        HttpCallback.request(service().getIntoPay(lengthId, id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.showIntoPayInfo(data);
            }
        });
    }

    public void pay(String orderCode, Context context) {
        HttpCallback.request(service().pay(orderCode), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.payCallBack(data);
            }
        });
    }

    /**
     * 支付成功后通知服务器, 服务器把用户设为已入驻并回复新的个人资料
     */
    public void paySuccInto(String id, Context context) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(OrderService.class).paySuccInto(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The cache is updated only when the body parses; the event and the view callback
                // below run either way.
                PersonInfoBean info = GsonUtils.parseJsonWithGson(data, PersonInfoBean.class);
                if (info != null) {
                    DataHelper.setPersonalInfo(info);
                }
                // Broadcast under the SUCCESS_STORE_INTO_PAY tag so subscribers outside this
                // screen can react to the completed payment.
                EventBus.getDefault().post(new EventBusBean(EventBusTags.SUCCESS_STORE_INTO_PAY));
                mRootView.paySuccBack();
            }
        });
    }
}
