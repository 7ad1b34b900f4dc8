/*
 * Reads the stored personal profile and delivery-user record from DataHelper, with no network
 * request, and passes both to the view, profile first, then delivery user.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.mvp.contract.SplashContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 读出本地保存的个人资料和配送员信息
     */
    public void getInfo() {
        mRootView.setInfo(DataHelper.getPersonalInfo());
        mRootView.getWlUser(DataHelper.getWlUser());
    }
}
