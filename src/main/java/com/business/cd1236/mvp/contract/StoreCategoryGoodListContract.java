/*
 * View callbacks deliver store detail pages for two purposes, cart contents and String results of
 * cart add, edit and delete; Model adds nothing.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.StoreDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface StoreCategoryGoodListContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getStoreDetailSucc(StoreDetailBean message,boolean isRefresh);
        void getStoreDetailForOrderSucc(StoreDetailBean message,boolean isRefresh);
        void addShoppingSucc(String code);
        /**
         * Receives a list of the nested GoodsCarts type rather than a whole StoreDetailBean.
         */
        void getStoreCartList(List<StoreDetailBean.GoodsCarts> goodsCarts, boolean isRefresh);
        /**
         * The boolean isAdd comes with the String, so one callback serves both values of the
         * caller's flag.
         */
        void editShoppingSucc(String data, boolean isAdd);
        void delShoppingSucc(String code);
    }

    //用来定义Model层的接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
    }
}
