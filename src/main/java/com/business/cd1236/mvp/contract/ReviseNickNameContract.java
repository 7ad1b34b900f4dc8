/*
 * MVP contract with one view callback that takes no arguments, reviseSuccess. Model is empty.
 */
package com.business.cd1236.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ReviseNickNameContract {
    interface View extends IView {
        void reviseSuccess();
    }

    interface Model extends IModel {
    }
}
