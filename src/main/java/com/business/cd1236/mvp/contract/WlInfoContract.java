/*
 * Declares three view callbacks that deliver logistics types as a message, a WlUser and a
 * WlDistribution for the info screen.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.WlDistribution;
import com.business.cd1236.bean.WlUser;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WlInfoContract {
    interface Model extends IModel {
    }
    interface View extends IView {
        void getLogisticsType(String msg);

        void getWlUser(WlUser user);

        void getWlInfo(WlDistribution distribution);
    }
}
