/*
 * View callbacks deliver coupon and goods results, and each add, edit and delete step gets its own
 * String callback. Model adds nothing to IModel.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.bean.CouponBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface AddBusinessCouponContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives only the list of nested CategoryBean items, whereas getAllGoodsSucc gets the
         * whole BusinessGoodsManageBean.
         */
        void getGoodsCategory(List<BusinessGoodsManageBean.CategoryBean> list);
        void getAllGoodsSucc(BusinessGoodsManageBean overviewBean);
        void addCouponSuccess(String code);
        void editCouponSuccess(String code);
        void getCouponDetails(CouponBean couponBean);
        void delCouponSuccess(String code);
    }

    //用来定义Model层的接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
    }
}
