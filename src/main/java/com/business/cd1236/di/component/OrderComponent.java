/*
 * Dagger component for OrderActivity built from OrderModule, the bindings AppComponent exposes,
 * and the bound OrderContract.View.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.OrderModule;
import com.business.cd1236.mvp.contract.OrderContract;
import com.business.cd1236.mvp.ui.activity.OrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface OrderComponent {
    void inject(OrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OrderComponent.Builder view(OrderContract.View view);

        /**
         * Required: without it build() fails, and with it only AppComponent's provision methods
         * become available here.
         */
        OrderComponent.Builder appComponent(AppComponent appComponent);

        OrderComponent build();
    }
}
