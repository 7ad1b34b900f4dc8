/*
 * Feeds the coupon list fragment. It loads goods categories and pages of coupons through
 * MerchantGoodsService and the inherited request helper, and reads each response as a JSON array
 * of beans before the view sees it.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.bean.CouponBean;
import com.business.cd1236.mvp.contract.BusinessCouponListContract;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;

import javax.inject.Inject;

@FragmentScope
public class BusinessCouponListPresenter extends BusinessGoodsBasePresenter<BusinessCouponListContract.Model, BusinessCouponListContract.View> {

    @Inject
    public BusinessCouponListPresenter(BusinessCouponListContract.Model model, BusinessCouponListContract.View rootView) {
        super(model, rootView);
    }

    public void getGoodsCategory() {
        request(service().getCategory(), (data, msg) -> mRootView.getGoodsCategory(GsonUtils.parseJsonArrayWithGson(data, BusinessGoodsManageBean.CategoryBean.class)));
    }

    public void getBusinessCoupon(String status, int page, boolean isRefresh) {
        // isRefresh is not sent to the server; it comes back with the page so the view can tell a
        // refresh from a next-page load.
        request(service().getCoupons(status, page), (data, msg) -> mRootView.getBusinessCoupon(GsonUtils.parseJsonArrayWithGson(data, CouponBean.class), isRefresh));
    }
}
