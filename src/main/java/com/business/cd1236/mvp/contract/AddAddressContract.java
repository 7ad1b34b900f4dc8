/*
 * MVP contract whose view gets one success callback that carries a message string. Model is empty.
 */
package com.business.cd1236.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AddAddressContract {
    interface View extends IView {
        void addAddressSucc(String msg);
    }

    interface Model extends IModel {
    }
}
