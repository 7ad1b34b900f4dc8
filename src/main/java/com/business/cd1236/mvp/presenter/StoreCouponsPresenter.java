/*
 * Lists a store's coupons page by page and buys a coupon through the store service. Each
 * successful list reply first passes null to the view's goods-category callback, then delivers the
 * parsed coupon list. That list is flagged as fresh only for page 1.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.bean.CouponBean;
import com.business.cd1236.mvp.contract.StoreCouponsContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.store.StoreService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class StoreCouponsPresenter extends BasePresenter<StoreCouponsContract.Model, StoreCouponsContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public StoreCouponsPresenter(StoreCouponsContract.Model model, StoreCouponsContract.View rootView) {
        super(model, rootView);
    }

    public void getStoreCoupon(int page, String shopId, Context context, boolean isLoadMore) {
        // The service takes shopId before page, which is the reverse of this method's parameter
        // order.
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(StoreService.class).getStoreCoupon(shopId, page), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Returning early skips both view calls when the fragment's view has been
                // detached.
                if (mRootView == null) return;
                // Called with null before the coupons on every successful page, including later
                // pages.
                mRootView.getGoodsCategory(null);
                // page == 1 gives true for the first page; page 2 gives false.
                mRootView.getBusinessCoupon(GsonUtils.parseJsonArrayWithGson(data, CouponBean.class), page == 1);
            }
        });
    }

    /**
     * 下单购买卡劵, 成功时回传新订单的 id
     */
    public void buyStoreCoupon(String couponId, Context context) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(StoreService.class).buyStoreCoupon(couponId), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The order id comes back as the raw data string, without parsing.
                if (mRootView != null) mRootView.buyStoreCoupon(data);
            }
        });
    }
}
