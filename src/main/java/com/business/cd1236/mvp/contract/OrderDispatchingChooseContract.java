/*
 * Marker MVP contract whose View and Model extend the base interfaces without adding methods.
 */
package com.business.cd1236.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OrderDispatchingChooseContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
