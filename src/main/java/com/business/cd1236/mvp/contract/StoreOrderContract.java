/*
 * Pairs an empty model with an empty view for the store order screen.
 */
package com.business.cd1236.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface StoreOrderContract {
    interface Model extends IModel {
    }
    interface View extends IView {
    }
}
