/*
 * Dagger component for OrderSettleActivity, combining OrderSettleModule with AppComponent and the
 * bound view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.OrderSettleModule;
import com.business.cd1236.mvp.contract.OrderSettleContract;
import com.business.cd1236.mvp.ui.activity.OrderSettleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderSettleModule.class, dependencies = AppComponent.class)
public interface OrderSettleComponent {
    void inject(OrderSettleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed in is bound as-is; anything in the graph requesting
         * OrderSettleContract.View receives that same instance.
         */
        @BindsInstance
        OrderSettleComponent.Builder view(OrderSettleContract.View view);

        OrderSettleComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when a builder input is missing.
         */
        OrderSettleComponent build();
    }
}
