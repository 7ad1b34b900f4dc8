/*
 * Supports reordering goods: getAllGoods loads one category's goods as a BusinessGoodsManageBean,
 * and sortGoods sends the new order, then shows the server message and calls sortGoodsSucc.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.mvp.contract.BusinessGoodsManageSortContract;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class BusinessGoodsManageSortPresenter extends BusinessGoodsBasePresenter<BusinessGoodsManageSortContract.Model, BusinessGoodsManageSortContract.View> {

    @Inject
    public BusinessGoodsManageSortPresenter(BusinessGoodsManageSortContract.Model model, BusinessGoodsManageSortContract.View rootView) {
        super(model, rootView);
    }

    public void getAllGoods(String cateId) {
        // Always passes an empty status, which the goods management presenter documents as all
        // goods, so off-shelf goods appear in the list being ordered.
        request(service().getAllGoods("", cateId), (data, msg) -> mRootView.getAllGoodsSucc(GsonUtils.parseJsonWithGson(data, BusinessGoodsManageBean.class)));
    }

    /**
     * @param ids 商品id, 按新的顺序用逗号连接
     */
    public void sortGoods(String ids) {
        request(service().sortGoods(ids), (data, msg) -> {
            mRootView.showMessage(msg);
            mRootView.sortGoodsSucc();
        });
    }
}
