/*
 * Declares the Wl cooperation view's callbacks: logistics types, the message after saving a
 * distribution, an uploaded image path, and the not-yet-certified state.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.WlDistribution;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WlCooperationContract {
    interface Model extends IModel {
    }
    interface View extends IView {
        void getLogisticsType(String msg);


        void setDistributionSucc(String msg);

        /**
         * The view receives the path of the uploaded image as a string.
         */
        void uploadImgSucc(String filepath);

        void showNoCertification(WlDistribution distribution);
    }
}
