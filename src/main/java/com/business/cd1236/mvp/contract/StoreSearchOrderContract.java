/*
 * Declares the order search view's callbacks: plain order pages, search result pages, and the code
 * returned after an order's state changes.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.StoreOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface StoreSearchOrderContract {
    interface Model extends IModel {
    }
    interface View extends IView {
        void getStoreOrderSucc(ArrayList<StoreOrderBean> list, boolean isRefresh);

        /**
         * searchSucc uses the same list type as getStoreOrderSucc but reports results of a search
         * query.
         */
        void searchSucc(ArrayList<StoreOrderBean> list, boolean isRefresh);

        void editOrderStateSucc(String code);
    }
}
