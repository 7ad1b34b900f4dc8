/*
 * MVP contract whose view gets one callback that takes no arguments, loginOutSuccess, and whose
 * model is empty.
 */
package com.business.cd1236.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SettingContract {
    interface View extends IView {
        void loginOutSuccess();
    }

    interface Model extends IModel {
    }
}
