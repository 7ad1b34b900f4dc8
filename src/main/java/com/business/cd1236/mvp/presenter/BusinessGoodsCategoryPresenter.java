/*
 * Saves one shop goods category through MerchantGoodsService and the inherited request helper,
 * then shows the server message and calls saveCategorySucc.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.mvp.contract.BusinessGoodsCategoryContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class BusinessGoodsCategoryPresenter extends BusinessGoodsBasePresenter<BusinessGoodsCategoryContract.Model, BusinessGoodsCategoryContract.View> {

    @Inject
    public BusinessGoodsCategoryPresenter(BusinessGoodsCategoryContract.Model model, BusinessGoodsCategoryContract.View rootView) {
        super(model, rootView);
    }

    public void saveCategory(String id, String name, String content) {
        request(service().editCategory(id, name, content), (data, msg) -> {
            // The message is shown before saveCategorySucc, so it is displayed even if the view
            // reacts by closing.
            mRootView.showMessage(msg);
            mRootView.saveCategorySucc();
        });
    }
}
