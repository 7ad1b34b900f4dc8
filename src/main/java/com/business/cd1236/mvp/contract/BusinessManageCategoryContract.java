/*
 * MVP contract whose view receives the list of BusinessCategoryBean items and a separate
 * sort-success callback that takes no arguments. Model declares no methods.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.BusinessCategoryBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface BusinessManageCategoryContract {
    interface View extends IView {
        void getCategorySucc(List<BusinessCategoryBean> list);

        void sortCategorySucc();
    }

    interface Model extends IModel {

    }
}
