/*
 * Loads one page of the user's coupons for a shop and passes the parsed list to the view. It also
 * passes a flag telling the view whether this was the first page. The caller supplies the page
 * number; the presenter keeps no paging state.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.MyCouponBean;
import com.business.cd1236.mvp.contract.MyCouponContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.buy.BuyService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MyCouponPresenter extends BasePresenter<MyCouponContract.Model, MyCouponContract.View> {
    /**
     * Number of coupons asked for per page; every request uses it.
     */
    public static final int PAGE_SIZE = 50;
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public MyCouponPresenter(MyCouponContract.Model model, MyCouponContract.View rootView) {
        super(model, rootView);
    }

    public void getMyCoupon(int page, String shopId) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(BuyService.class).getMyCoupon(page, PAGE_SIZE, shopId),
                new HttpCallback(mRootView) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The flag is page == 1: page 1 gives true, page 3 gives false.
                        mRootView.getMyCoupon(GsonUtils.parseJsonArrayWithGson(data, MyCouponBean.class), page == 1);
                    }
                });
    }
}
