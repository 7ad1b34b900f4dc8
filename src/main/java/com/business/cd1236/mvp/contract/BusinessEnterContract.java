/*
 * MVP contract whose view receives an EnterTypeBean and, on success, an id string through
 * enterSucc. Model declares nothing.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.EnterTypeBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BusinessEnterContract {
    interface View extends IView {
        void setEnterType(EnterTypeBean enterTypeBean);

        void enterSucc(String id);
    }

    interface Model extends IModel {
    }
}
