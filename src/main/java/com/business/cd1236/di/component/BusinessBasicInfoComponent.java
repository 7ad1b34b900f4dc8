/*
 * Assembles the dependencies of BusinessBasicInfoActivity from BusinessBasicInfoModule,
 * AppComponent and the given view, and writes them into the activity through inject.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessBasicInfoModule;
import com.business.cd1236.mvp.contract.BusinessBasicInfoContract;
import com.business.cd1236.mvp.ui.activity.BusinessBasicInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessBasicInfoModule.class, dependencies = AppComponent.class)
public interface BusinessBasicInfoComponent {
    void inject(BusinessBasicInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessBasicInfoComponent.Builder view(BusinessBasicInfoContract.View view);

        BusinessBasicInfoComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Call this only after view and appComponent; if either is missing, the generated builder
         * throws IllegalStateException here.
         */
        BusinessBasicInfoComponent build();
    }
}
