/*
 * Dependency graph for BusinessManageCategoryActivity: bindings from BusinessManageCategoryModule,
 * app-wide objects from AppComponent and the builder-bound view, applied through inject.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessManageCategoryModule;
import com.business.cd1236.mvp.contract.BusinessManageCategoryContract;
import com.business.cd1236.mvp.ui.activity.BusinessManageCategoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessManageCategoryModule.class, dependencies = AppComponent.class)
public interface BusinessManageCategoryComponent {
    void inject(BusinessManageCategoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessManageCategoryComponent.Builder view(BusinessManageCategoryContract.View view);

        /**
         * Takes the app graph as an explicit dependency, so it must be passed even when
         * BusinessManageCategoryModule needs nothing from it.
         */
        BusinessManageCategoryComponent.Builder appComponent(AppComponent appComponent);

        BusinessManageCategoryComponent build();
    }
}
