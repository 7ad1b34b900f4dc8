/*
 * Dagger component that injects StoreCategoryGoodListFragment from StoreCategoryGoodListModule
 * plus the bindings AppComponent exports, under fragment scope.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.StoreCategoryGoodListModule;
import com.business.cd1236.mvp.contract.StoreCategoryGoodListContract;
import com.business.cd1236.mvp.ui.fragment.StoreCategoryGoodListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StoreCategoryGoodListModule.class, dependencies = AppComponent.class)
public interface StoreCategoryGoodListComponent {
    void inject(StoreCategoryGoodListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given StoreCategoryGoodListContract.View is bound directly and must be non-null,
         * since the parameter carries no nullable annotation.
         */
        @BindsInstance
        StoreCategoryGoodListComponent.Builder view(StoreCategoryGoodListContract.View view);

        /**
         * Required dependency; only its provision methods reach this graph.
         */
        StoreCategoryGoodListComponent.Builder appComponent(AppComponent appComponent);

        StoreCategoryGoodListComponent build();
    }
}
