/*
 * Dagger component that injects WlSearchOrderActivity, drawing from WlSearchOrderModule, the view
 * bound through the builder and the objects AppComponent exposes.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.WlSearchOrderModule;
import com.business.cd1236.mvp.contract.WlSearchOrderContract;
import com.business.cd1236.mvp.ui.activity.WlSearchOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WlSearchOrderModule.class, dependencies = AppComponent.class)
public interface WlSearchOrderComponent {
    void inject(WlSearchOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets objects in this graph receive
         * WlSearchOrderContract.View without a provider method; null is rejected.
         */
        @BindsInstance
        WlSearchOrderComponent.Builder view(WlSearchOrderContract.View view);

        WlSearchOrderComponent.Builder appComponent(AppComponent appComponent);

        WlSearchOrderComponent build();
    }
}
