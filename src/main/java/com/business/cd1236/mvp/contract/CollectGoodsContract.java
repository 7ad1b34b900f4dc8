/*
 * MVP contract whose view receives a CollectGoodsBean on load and a message string after a delete
 * succeeds. Model is empty.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.CollectGoodsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CollectGoodsContract {
    interface View extends IView {
        void getCollectSucc(CollectGoodsBean bean);

        void delCollectSucc(String msg);
    }

    interface Model extends IModel {
    }
}
