/*
 * Dagger component that injects CategoryActivity from CategoryModule, AppComponent and the
 * contract view set on its builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.CategoryModule;
import com.business.cd1236.mvp.contract.CategoryContract;
import com.business.cd1236.mvp.ui.activity.CategoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CategoryModule.class, dependencies = AppComponent.class)
public interface CategoryComponent {
    void inject(CategoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound as is for every request of CategoryContract.View inside this
         * component.
         */
        @BindsInstance
        CategoryComponent.Builder view(CategoryContract.View view);

        CategoryComponent.Builder appComponent(AppComponent appComponent);

        CategoryComponent build();
    }
}
