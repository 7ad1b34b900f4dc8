/*
 * Backs the goods management screen. It loads the shop info, loads goods lists and applies quick
 * single-field edits, each through MerchantGoodsService and the inherited request helper. Shop
 * info here comes from MerchantGoodsService, not from BusinessService.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.mvp.contract.BusinessGoodsManageContract;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class BusinessGoodsManagePresenter extends BusinessGoodsBasePresenter<BusinessGoodsManageContract.Model, BusinessGoodsManageContract.View> {

    @Inject
    public BusinessGoodsManagePresenter(BusinessGoodsManageContract.Model model, BusinessGoodsManageContract.View rootView) {
        super(model, rootView);
    }

    public void getBusinessInfo() {
        request(service().getBusinessInfo(), (data, msg) -> mRootView.setBusinessInfo(GsonUtils.parseJsonWithGson(data, BusinessInfoBean.class)));
    }

    /**
     * @param status "" 全部, "1" 出售中, "0" 已下架
     * @param cateId 店铺分类, null 取第一个
     */
    public void getAllGoods(String status, String cateId) {
        // The response is parsed as one BusinessGoodsManageBean object, not an array.
        request(service().getAllGoods(status, cateId), (data, msg) -> mRootView.getAllGoodsSucc(GsonUtils.parseJsonWithGson(data, BusinessGoodsManageBean.class)));
    }

    public void goodsQuick(String goodsType, String id, String field, String value, int position) {
        // Only id, field and value are sent. goodsType and position stay on the device and are
        // returned with field and data so the view can update the row at position.
        request(service().goodsQuick(id, field, value), (data, msg) -> {
            mRootView.showMessage(msg);
            mRootView.businessGoodsQuickSucc(goodsType, field, data, position);
        });
    }
}
