/*
 * MVP contract whose view both receives a BusinessInfoBean and is told, with a message, that a
 * modification succeeded. Model is empty.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.BusinessInfoBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BusinessNoticeContract {
    interface View extends IView {
        void setBusinessInfo(BusinessInfoBean bean);

        void modifySucc(String msg);
    }

    interface Model extends IModel {
    }
}
