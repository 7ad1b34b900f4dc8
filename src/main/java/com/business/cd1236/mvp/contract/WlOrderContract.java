/*
 * Declares one view callback that receives a loaded WlUser; the model adds nothing to IModel.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.WlUser;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WlOrderContract {
    interface Model extends IModel {
    }
    interface View extends IView {
        void getWlUser(WlUser user);
    }
}
