/*
 * Fragment-scoped component that injects CategoryMainTypeListFragment from
 * CategoryMainTypeListModule, AppComponent and the fragment's contract view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.CategoryMainTypeListModule;
import com.business.cd1236.mvp.contract.CategoryMainTypeListContract;
import com.business.cd1236.mvp.ui.fragment.CategoryMainTypeListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CategoryMainTypeListModule.class, dependencies = AppComponent.class)
public interface CategoryMainTypeListComponent {
    void inject(CategoryMainTypeListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CategoryMainTypeListComponent.Builder view(CategoryMainTypeListContract.View view);

        CategoryMainTypeListComponent.Builder appComponent(AppComponent appComponent);

        CategoryMainTypeListComponent build();
    }
}
