package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.PrintOrder;
import com.business.cd1236.bean.WlOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface WlOrderWaitListContract {
    interface Model extends IModel {
    }
    interface View extends IView {
        void getMyOrderSucc(ArrayList<WlOrderBean> list, boolean isRefresh);
        /**
         * Besides the message, the status the order was set to is passed back to the view.
         */
        void editOrderSucc(String msg, int status);

        void getPrintOrder(PrintOrder printOrder);
    }
}
