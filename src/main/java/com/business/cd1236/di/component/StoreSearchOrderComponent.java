/*
 * Dagger component that supplies a StoreSearchOrderActivity with its dependencies; the activity's
 * view is bound as an instance and AppComponent serves as the source of shared objects.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.StoreSearchOrderModule;
import com.business.cd1236.mvp.contract.StoreSearchOrderContract;
import com.business.cd1236.mvp.ui.activity.StoreSearchOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StoreSearchOrderModule.class, dependencies = AppComponent.class)
public interface StoreSearchOrderComponent {
    void inject(StoreSearchOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        StoreSearchOrderComponent.Builder view(StoreSearchOrderContract.View view);

        /**
         * Required before build(): without an AppComponent the generated builder throws
         * IllegalStateException.
         */
        StoreSearchOrderComponent.Builder appComponent(AppComponent appComponent);

        StoreSearchOrderComponent build();
    }
}
