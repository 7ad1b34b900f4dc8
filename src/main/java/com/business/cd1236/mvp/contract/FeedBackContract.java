/*
 * MVP contract with one view callback that takes no arguments, feedbackSuccess, and an empty
 * model.
 */
package com.business.cd1236.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FeedBackContract {
    interface View extends IView {
        void feedbackSuccess();
    }

    interface Model extends IModel {
    }
}
