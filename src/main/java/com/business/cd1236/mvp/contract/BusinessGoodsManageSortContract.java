/*
 * MVP contract pairing a load callback that carries a BusinessGoodsManageBean with a sort-success
 * callback that takes no arguments. Two model classes implement its Model.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BusinessGoodsManageSortContract {
    interface View extends IView {
        void getAllGoodsSucc(BusinessGoodsManageBean bean);

        void sortGoodsSucc();
    }

    interface Model extends IModel {

    }
}
