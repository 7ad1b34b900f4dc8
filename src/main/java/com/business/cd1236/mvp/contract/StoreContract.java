/*
 * MVP contract whose view receives a StoreDetailBean and a follow-toggle result message. Model
 * declares no methods.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.StoreDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface StoreContract {
    interface View extends IView {
        /**
         * Receives the parsed store detail from the presenter.
         */
        void getStoreDetailSucc(StoreDetailBean storeDetailBean);

        /**
         * 关注或取消关注成功, msg 为服务器的提示
         */
        void followStoreSucc(String msg);
    }

    interface Model extends IModel {
    }
}
