/*
 * View callbacks report goods-type, save, upload and delete results; Model adds nothing to IModel.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.BusinessGoodsShowBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface BusinessAddGoodsContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getGoodsTypesSucc(BusinessGoodsShowBean message);

        void addGoodsSucc(String code);

        void uploadImgSucc(List<String> picUrl);

        void deleteGoodsSucc(String code);

        /**
         * Unlike uploadImgSucc, which takes a list of URLs, this takes one URL plus an int
         * listType for the implementer to route it.
         */
        void upload1ImgSucc(String picUrl,int listType);
    }

    //用来定义Model层的接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

    }
}
