/*
 * MVP contract whose view handles both the outcomes of a title change: a message on success, or a
 * message plus an int errno on failure.
 */
package com.business.cd1236.mvp.contract;


import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BusinessTitleContract {
    interface View extends IView {
        void modifyTitleSucc(String msg);

        void modifyTitleFailure(String msg, int errno);
    }

    interface Model extends IModel {
    }
}
