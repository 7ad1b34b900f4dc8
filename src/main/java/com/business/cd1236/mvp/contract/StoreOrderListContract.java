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
         * total is passed separately from the list; the view should not assume it equals
         * list.size().
         */
        void getStoreOrderSucc(ArrayList<StoreOrderBean> list, int total, boolean isRefresh);

        void editOrderStateSucc(String code);
    }
}
