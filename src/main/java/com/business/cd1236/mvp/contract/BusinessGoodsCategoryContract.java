/*
 * MVP contract with a single success callback on the view, which takes no arguments, and an empty
 * model.
 */
package com.business.cd1236.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BusinessGoodsCategoryContract {
    interface View extends IView {
        void saveCategorySucc();
    }

    interface Model extends IModel {

    }
}
