/*
 * Provides the base for the merchant goods, category and coupon presenters. Subclasses build a
 * MerchantGoodsService call through service() and pass it to request with an OnData lambda.
 * request wraps that lambda in an HttpCallback that checks mRootView on both success and failure.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.merchantgoods.MerchantGoodsService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 商户商品、分类、卡劵页面的请求: 页面关闭后不再回调
 */
public abstract class BusinessGoodsBasePresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    @Inject
    protected IRepositoryManager mRepositoryManager;

    public BusinessGoodsBasePresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * Uses mRepositoryManager, which is field-injected after construction, so subclasses must not
     * call this from their constructors.
     */
    protected MerchantGoodsService service() {
        return mRepositoryManager.obtainRetrofitService(MerchantGoodsService.class);
    }

    protected void request(Observable<ResponseBody> call, OnData onData) {
        HttpCallback.request(call, new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Subclass lambdas use mRootView without their own check, so they rely on this
                // guard.
                if (mRootView != null) onData.onData(data, msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                // When the view is gone, the failure is dropped instead of going to the default
                // HttpCallback handling.
                if (mRootView != null) super.onFailure(code, msg);
            }
        });
    }

    /**
     * Lets subclasses pass a lambda that takes the data and message from a successful response.
     */
    protected interface OnData {
        void onData(String data, String msg);
    }
}
