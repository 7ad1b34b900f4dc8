package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.StoreOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface StoreOrderListContract {
    interface Model extends IModel {
    }
    interface View extends IView {

        /**
         * status is the order status the list was requested for.
         */
        void getStoreOrderSucc(ArrayList<StoreOrderBean> list, int status, boolean isRefresh);

        void editOrderStateSucc(String code);
    }
}
