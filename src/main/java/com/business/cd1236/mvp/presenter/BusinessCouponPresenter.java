/*
 * Links the coupon screen's model and view through BasePresenter and adds nothing more; it
 * declares no request methods of its own.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.mvp.contract.BusinessCouponContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class BusinessCouponPresenter extends BasePresenter<BusinessCouponContract.Model, BusinessCouponContract.View> {

    @Inject
    public BusinessCouponPresenter(BusinessCouponContract.Model model, BusinessCouponContract.View rootView) {
        super(model, rootView);
    }
}
