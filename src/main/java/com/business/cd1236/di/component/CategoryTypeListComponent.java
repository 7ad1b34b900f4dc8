/*
 * Dagger component for CategoryTypeListActivity, built from CategoryTypeListModule and depending
 * on AppComponent for shared app-wide objects.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.CategoryTypeListModule;
import com.business.cd1236.mvp.contract.CategoryTypeListContract;
import com.business.cd1236.mvp.ui.activity.CategoryTypeListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope caches each binding marked with the same scope once per built component, so such
 * bindings are shared for the life of one component instance.
 */
@ActivityScope
@Component(modules = CategoryTypeListModule.class, dependencies = AppComponent.class)
public interface CategoryTypeListComponent {
    void inject(CategoryTypeListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CategoryTypeListComponent.Builder view(CategoryTypeListContract.View view);

        CategoryTypeListComponent.Builder appComponent(AppComponent appComponent);

        CategoryTypeListComponent build();
    }
}
