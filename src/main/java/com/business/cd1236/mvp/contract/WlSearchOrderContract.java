/*
 * Declares one view callback that receives a SearchResultBean and a flag for whether this is a
 * refresh.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.SearchResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WlSearchOrderContract {
    interface Model extends IModel {
    }
    interface View extends IView {
        void searchSucc(SearchResultBean resultBean, boolean isRefresh);
    }
}
