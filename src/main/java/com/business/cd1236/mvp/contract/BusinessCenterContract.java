/*
 * MVP contract whose view is handed a BusinessCenterBean through setBusinessCenter. Model stays an
 * empty IModel extension.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.BusinessCenterBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BusinessCenterContract {
    interface View extends IView {
        void setBusinessCenter(BusinessCenterBean bean);
    }

    interface Model extends IModel {
    }
}
