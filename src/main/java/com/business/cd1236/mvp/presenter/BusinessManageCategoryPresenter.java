/*
 * Loads the shop's goods categories as a list of BusinessCategoryBean and saves a new category
 * order, both through MerchantGoodsService and the inherited request helper.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.BusinessCategoryBean;
import com.business.cd1236.mvp.contract.BusinessManageCategoryContract;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class BusinessManageCategoryPresenter extends BusinessGoodsBasePresenter<BusinessManageCategoryContract.Model, BusinessManageCategoryContract.View> {

    @Inject
    public BusinessManageCategoryPresenter(BusinessManageCategoryContract.Model model, BusinessManageCategoryContract.View rootView) {
        super(model, rootView);
    }

    public void getCategory() {
        request(service().getCategory(), (data, msg) -> mRootView.getCategorySucc(GsonUtils.parseJsonArrayWithGson(data, BusinessCategoryBean.class)));
    }

    public void sortCategory(String ids) {
        // ids is sent exactly as the caller built it. On success the view gets only the message
        // and sortCategorySucc, with no data.
        request(service().sortCategory(ids), (data, msg) -> {
            mRootView.showMessage(msg);
            mRootView.sortCategorySucc();
        });
    }
}
