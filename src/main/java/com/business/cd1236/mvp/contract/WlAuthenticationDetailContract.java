/*
 * Declares two view callbacks: one gets a WlDistribution for the certified state, the other gets a
 * loaded WlUser.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.WlDistribution;
import com.business.cd1236.bean.WlUser;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WlAuthenticationDetailContract {
    interface Model extends IModel {
    }
    interface View extends IView {

        void showYesCertification(WlDistribution distribution);


        void getWlUser(WlUser user);
    }
}
