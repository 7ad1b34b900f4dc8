/*
 * Dagger component that wires OrderDispatchingChooseActivity from OrderDispatchingChooseModule,
 * AppComponent's exposed bindings and the activity's OrderDispatchingChooseContract.View.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.OrderDispatchingChooseModule;
import com.business.cd1236.mvp.contract.OrderDispatchingChooseContract;
import com.business.cd1236.mvp.ui.activity.OrderDispatchingChooseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * With ActivityScope, bindings marked with the same scope are built once per component instance
 * and shared by everything injected from it.
 */
@ActivityScope
@Component(modules = OrderDispatchingChooseModule.class, dependencies = AppComponent.class)
public interface OrderDispatchingChooseComponent {
    void inject(OrderDispatchingChooseActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OrderDispatchingChooseComponent.Builder view(OrderDispatchingChooseContract.View view);

        OrderDispatchingChooseComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Returns the generated implementation after checking both builder inputs.
         */
        OrderDispatchingChooseComponent build();
    }
}
