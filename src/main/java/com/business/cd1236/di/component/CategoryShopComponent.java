/*
 * Dagger component that injects CategoryShopFragment from CategoryShopModule and the bindings
 * AppComponent exposes, with the fragment's view bound into the graph.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.CategoryShopModule;
import com.business.cd1236.mvp.contract.CategoryShopContract;
import com.business.cd1236.mvp.ui.fragment.CategoryShopFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CategoryShopModule.class, dependencies = AppComponent.class)
public interface CategoryShopComponent {
    void inject(CategoryShopFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CategoryShopComponent.Builder view(CategoryShopContract.View view);

        CategoryShopComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set first; the generated build() throws
         * IllegalStateException otherwise.
         */
        CategoryShopComponent build();
    }
}
