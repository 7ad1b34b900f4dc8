/*
 * Dagger component shared by Store2Activity and StoreActivity: both are injected from StoreModule
 * and AppComponent, with a StoreContract.View bound through the builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.StoreModule;
import com.business.cd1236.mvp.contract.StoreContract;
import com.business.cd1236.mvp.ui.activity.Store2Activity;
import com.business.cd1236.mvp.ui.activity.StoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StoreModule.class, dependencies = AppComponent.class)
public interface Store2Component {
    void inject(Store2Activity activity);

    /**
     * Second entry point on the same graph, so StoreActivity gets the same StoreModule bindings as
     * Store2Activity from its own component instance.
     */
    void inject(StoreActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Store2Component.Builder view(StoreContract.View view);

        Store2Component.Builder appComponent(AppComponent appComponent);

        Store2Component build();
    }
}
