/*
 * Declares two view callbacks that each get a message string: one for loaded logistics types and
 * one for an apply result.
 */
package com.business.cd1236.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WlApplyContract {
    interface Model extends IModel {

    }
    interface View extends IView {
        void getLogisticsType(String msg);
        void addWlApplyResult(String msg);
    }
}
