/*
 * Injects BusinessTelephoneActivity with objects from BusinessTelephoneModule, AppComponent and
 * the view registered on the builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessTelephoneModule;
import com.business.cd1236.mvp.contract.BusinessTelephoneContract;
import com.business.cd1236.mvp.ui.activity.BusinessTelephoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessTelephoneModule.class, dependencies = AppComponent.class)
public interface BusinessTelephoneComponent {
    void inject(BusinessTelephoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds by the type BusinessTelephoneContract.View, so any implementation can be passed;
         * null throws NullPointerException.
         */
        @BindsInstance
        BusinessTelephoneComponent.Builder view(BusinessTelephoneContract.View view);

        BusinessTelephoneComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component on every call.
         */
        BusinessTelephoneComponent build();
    }
}
