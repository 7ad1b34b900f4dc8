/*
 * Presenter for the dispatch choice screen with no behaviour beyond the base class: the
 * constructor hands the injected model and view to BasePresenter.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.mvp.contract.OrderDispatchingChooseContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class OrderDispatchingChoosePresenter extends BasePresenter<OrderDispatchingChooseContract.Model, OrderDispatchingChooseContract.View> {

    @Inject
    public OrderDispatchingChoosePresenter(OrderDispatchingChooseContract.Model model, OrderDispatchingChooseContract.View rootView) {
        super(model, rootView);
    }
}
