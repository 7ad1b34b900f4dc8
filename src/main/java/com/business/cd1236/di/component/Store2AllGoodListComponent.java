/*
 * Dagger component for Store2AllGoodListFragment, built from Store2AllGoodListModule and
 * AppComponent under fragment scope.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.Store2AllGoodListModule;
import com.business.cd1236.mvp.contract.Store2AllGoodListContract;
import com.business.cd1236.mvp.ui.fragment.Store2AllGoodListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope caches same-scoped bindings once per component instance, so rebuilding the
 * component yields fresh ones.
 */
@FragmentScope
@Component(modules = Store2AllGoodListModule.class, dependencies = AppComponent.class)
public interface Store2AllGoodListComponent {
    void inject(Store2AllGoodListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied Store2AllGoodListContract.View so graph members needing it receive
         * this instance.
         */
        @BindsInstance
        Store2AllGoodListComponent.Builder view(Store2AllGoodListContract.View view);

        Store2AllGoodListComponent.Builder appComponent(AppComponent appComponent);

        Store2AllGoodListComponent build();
    }
}
