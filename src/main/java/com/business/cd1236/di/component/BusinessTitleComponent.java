/*
 * Creates the object graph of BusinessTitleActivity from BusinessTitleModule, the app-wide
 * AppComponent and the view passed to the builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessTitleModule;
import com.business.cd1236.mvp.contract.BusinessTitleContract;
import com.business.cd1236.mvp.ui.activity.BusinessTitleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessTitleModule.class, dependencies = AppComponent.class)
public interface BusinessTitleComponent {
    void inject(BusinessTitleActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessTitleComponent.Builder view(BusinessTitleContract.View view);

        /**
         * Without this call build throws IllegalStateException; with it, only AppComponent's
         * exposed objects become injectable here.
         */
        BusinessTitleComponent.Builder appComponent(AppComponent appComponent);

        BusinessTitleComponent build();
    }
}
