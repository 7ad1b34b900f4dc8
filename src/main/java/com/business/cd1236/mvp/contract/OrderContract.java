/*
 * MVP contract with three view callbacks: the raw response string after an order is added, an
 * OrderBean for confirmation, and the default-address list as AddAddressBean items. Model is
 * empty.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.AddAddressBean;
import com.business.cd1236.bean.OrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface OrderContract {
    interface View extends IView {
        void addOrderSucc(String response);

        void orderConfirmSucc(OrderBean orderBean);

        void getDefAddressSucc(ArrayList<AddAddressBean> addressBeans);
    }

    interface Model extends IModel {
    }
}
