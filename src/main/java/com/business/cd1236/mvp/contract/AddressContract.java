/*
 * MVP contract whose view receives the loaded AddAddressBean list, and a message string after a
 * change call succeeds. Model is empty.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.AddAddressBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface AddressContract {
    interface View extends IView {
        void getAddressSucc(ArrayList<AddAddressBean> list);

        void changeAddressSucc(String msg);
    }

    interface Model extends IModel {
    }
}
