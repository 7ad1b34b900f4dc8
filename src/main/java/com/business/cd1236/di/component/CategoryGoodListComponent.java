/*
 * Wires CategoryGoodListActivity: the builder collects its view and AppComponent, build adds
 * CategoryGoodListModule, and inject writes the result into the activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.CategoryGoodListModule;
import com.business.cd1236.mvp.contract.CategoryGoodListContract;
import com.business.cd1236.mvp.ui.activity.CategoryGoodListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings are shared only inside one built component, never between two
 * CategoryGoodListComponent instances.
 */
@ActivityScope
@Component(modules = CategoryGoodListModule.class, dependencies = AppComponent.class)
public interface CategoryGoodListComponent {
    void inject(CategoryGoodListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CategoryGoodListComponent.Builder view(CategoryGoodListContract.View view);

        CategoryGoodListComponent.Builder appComponent(AppComponent appComponent);

        CategoryGoodListComponent build();
    }
}
