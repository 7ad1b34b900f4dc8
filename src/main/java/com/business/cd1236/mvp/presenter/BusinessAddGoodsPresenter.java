/*
 * Backs the add and edit goods screen using MerchantGoodsService and the inherited request helper.
 * It loads goods types and shop categories, saves a goods record from a field map, deletes goods
 * and uploads images. Save and delete show the server message before their success callback.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.BusinessGoodsShowBean;
import com.business.cd1236.mvp.contract.BusinessAddGoodsContract;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class BusinessAddGoodsPresenter extends BusinessGoodsBasePresenter<BusinessAddGoodsContract.Model, BusinessAddGoodsContract.View> {

    @Inject
    public BusinessAddGoodsPresenter(BusinessAddGoodsContract.Model model, BusinessAddGoodsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 商品类型、店铺分类, 编辑时带上商品
     */
    public void getGoodsTypes(String id) {
        request(service().getGoodsShow(id), (data, msg) -> mRootView.getGoodsTypesSucc(GsonUtils.parseJsonWithGson(data, BusinessGoodsShowBean.class)));
    }

    /**
     * @param f 商品字段名 -> 值
     */
    public void saveGoods(String id, Map<String, String> f) {
        // Reads 18 fixed keys from f and passes them by position to editGoods. A key missing from
        // f is sent as null, and f itself must not be null.
        request(service().editGoods(id, f.get("category"), f.get("shop_category"), f.get("title"), f.get("thumb"), f.get("images"),
                f.get("costprice"), f.get("marketprice"), f.get("agent_marketprice"), f.get("weight"), f.get("unit"), f.get("agent_weight"),
                f.get("agent_unit"), f.get("stock"), f.get("agent_stock"), f.get("brand"), f.get("standard_number"), f.get("bar_code"), f.get("spec")),
                (data, msg) -> {
                    mRootView.showMessage(msg);
                    mRootView.addGoodsSucc(data);
                });
    }

    public void deleteGoods(String id) {
        request(service().deleteGoods(id), (data, msg) -> {
            mRootView.showMessage(msg);
            mRootView.deleteGoodsSucc(data);
        });
    }

    public void uploadImg(MultipartBody.Part file, int listType) {
        // listType is never sent to the server; it is handed back unchanged so the view can tell
        // which image list the result belongs to.
        request(service().uploadImg(file), (data, msg) -> mRootView.upload1ImgSucc(data, listType));
    }
}
