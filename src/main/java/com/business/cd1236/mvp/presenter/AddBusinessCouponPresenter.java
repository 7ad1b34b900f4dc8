/*
 * Backs the add and edit coupon screen. Each public method builds one MerchantGoodsService call
 * through service() and passes it to the inherited request helper, whose callback feeds the view.
 * Category and detail responses are parsed into beans first, while the add, edit, state and delete
 * results reach the view as the raw data string.
 */
package com.business.cd1236.mvp.presenter;

import android.app.Activity;

import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.bean.CouponBean;
import com.business.cd1236.mvp.contract.AddBusinessCouponContract;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class AddBusinessCouponPresenter extends BusinessGoodsBasePresenter<AddBusinessCouponContract.Model, AddBusinessCouponContract.View> {

    @Inject
    public AddBusinessCouponPresenter(AddBusinessCouponContract.Model model, AddBusinessCouponContract.View rootView) {
        super(model, rootView);
    }

    public void getGoodsCategory(Activity activity) {
        // The category response is read as a JSON array of CategoryBean items.
        request(service().getCategory(), (data, msg) -> mRootView.getGoodsCategory(GsonUtils.parseJsonArrayWithGson(data, BusinessGoodsManageBean.CategoryBean.class)));
    }

    public void getCouponDetails(String id, Activity activity) {
        // The detail response is read as a single CouponBean object, unlike the category list
        // above.
        request(service().getCouponDetails(id), (data, msg) -> mRootView.getCouponDetails(GsonUtils.parseJsonWithGson(data, CouponBean.class)));
    }

    public void addCoupon(String price, String full, String send, String classId, String sales, String push, String status, Activity activity) {
        request(service().addCoupon(price, full, send, classId, sales, push, status), (data, msg) -> mRootView.addCouponSuccess(data));
    }

    public void editCoupon(String id, String price, String full, String send, String classId, String sales, String push, String status, Activity activity) {
        // All arguments are Strings passed by position, so their order must match editCoupon's
        // parameters; the compiler cannot catch a swap.
        request(service().editCoupon(id, price, full, send, classId, sales, push, status), (data, msg) -> mRootView.editCouponSuccess(data));
    }

    public void setCouponState(String id, String status, Activity activity) {
        // Success is reported through editCouponSuccess, so the view handles a state change the
        // same way as a full edit.
        request(service().setCouponState(id, status), (data, msg) -> mRootView.editCouponSuccess(data));
    }

    public void delCoupon(String id, Activity activity) {
        request(service().delCoupon(id), (data, msg) -> mRootView.delCouponSuccess(data));
    }
}
