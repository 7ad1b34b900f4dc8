/*
 * Dagger component that injects a StoreOrderActivity, combining the view passed to its builder,
 * StoreOrderModule's bindings and the objects exposed by AppComponent, within an activity scope.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.StoreOrderModule;
import com.business.cd1236.mvp.contract.StoreOrderContract;
import com.business.cd1236.mvp.ui.activity.StoreOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StoreOrderModule.class, dependencies = AppComponent.class)
public interface StoreOrderComponent {
    void inject(StoreOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes injectable wherever StoreOrderContract.View is requested; a
         * null argument is rejected.
         */
        @BindsInstance
        StoreOrderComponent.Builder view(StoreOrderContract.View view);

        StoreOrderComponent.Builder appComponent(AppComponent appComponent);

        StoreOrderComponent build();
    }
}
