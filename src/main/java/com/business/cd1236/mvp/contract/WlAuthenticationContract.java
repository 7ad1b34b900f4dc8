/*
 * Pairs an empty model with an empty view for the Wl authentication screen.
 */
package com.business.cd1236.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WlAuthenticationContract {
    interface Model extends IModel {
    }
    interface View extends IView {
    }
}
