/*
 * Declares the view callbacks for the store coupon screen: a result code after buying a coupon, a
 * page of business coupons with a refresh flag, and goods categories.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.bean.CouponBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface StoreCouponsContract {
    interface Model extends IModel {
    }
    interface View extends IView {
        void buyStoreCoupon(String code);

        /**
         * isRefresh tells the view whether the list starts a fresh page set or adds to the one
         * already shown.
         */
        void getBusinessCoupon(List<CouponBean> list, boolean isRefresh);

        void getGoodsCategory(List<BusinessGoodsManageBean.CategoryBean> list);
    }
}
