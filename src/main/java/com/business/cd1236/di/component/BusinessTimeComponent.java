/*
 * Component that builds BusinessTimeActivity's dependencies from BusinessTimeModule, AppComponent
 * and the bound view, and injects them into the activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessTimeModule;
import com.business.cd1236.mvp.contract.BusinessTimeContract;
import com.business.cd1236.mvp.ui.activity.BusinessTimeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessTimeModule.class, dependencies = AppComponent.class)
public interface BusinessTimeComponent {
    void inject(BusinessTimeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessTimeComponent.Builder view(BusinessTimeContract.View view);

        BusinessTimeComponent.Builder appComponent(AppComponent appComponent);

        BusinessTimeComponent build();
    }
}
