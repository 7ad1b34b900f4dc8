/*
 * Dagger component that injects ShoppingCarActivity from ShoppingCarModule and the bindings
 * AppComponent exposes.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.ShoppingCarModule;
import com.business.cd1236.mvp.contract.ShoppingCarContract;
import com.business.cd1236.mvp.ui.activity.ShoppingCarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShoppingCarModule.class, dependencies = AppComponent.class)
public interface ShoppingCarComponent {
    void inject(ShoppingCarActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound directly, so every request for ShoppingCarContract.View in
         * the graph gets this instance.
         */
        @BindsInstance
        ShoppingCarComponent.Builder view(ShoppingCarContract.View view);

        /**
         * Mandatory; build() fails without it.
         */
        ShoppingCarComponent.Builder appComponent(AppComponent appComponent);

        ShoppingCarComponent build();
    }
}
