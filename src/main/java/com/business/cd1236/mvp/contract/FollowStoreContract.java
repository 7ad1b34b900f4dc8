/*
 * MVP contract whose view receives the loaded FollowStoreBean list, together with a flag saying
 * whether the load was a refresh, and a message after a delete. Model is empty.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.FollowStoreBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface FollowStoreContract {
    interface View extends IView {
        void getFollowSucc(ArrayList<FollowStoreBean> list, boolean isRefresh);

        void delFollowSucc(String msg);
    }

    interface Model extends IModel {
    }
}
