/*
 * Declares one view callback that hands over loaded store details, plus a flag for whether this is
 * a refresh.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.StoreDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface StoreInfoContract {
    interface Model extends IModel {
    }
    interface View extends IView {
        void getStoreDetailSucc(StoreDetailBean bean, boolean isRefresh);
    }
}
