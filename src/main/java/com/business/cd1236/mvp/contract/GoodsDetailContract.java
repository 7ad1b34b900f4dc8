/*
 * MVP contract whose view receives a GoodsDetailBean and, after a collect toggle, the new collect
 * status string. The model declares no methods.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.GoodsDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GoodsDetailContract {
    interface View extends IView {
        /**
         * Delivers the parsed detail bean for the goods being shown.
         */
        void getGoodsDetailSucc(GoodsDetailBean bean);

        /**
         * 收藏状态: "1" 已收藏, "0" 未收藏
         */
        void collectSucc(String collect);
    }

    interface Model extends IModel {
    }
}
