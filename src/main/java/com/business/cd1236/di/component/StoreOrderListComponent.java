/*
 * Dagger component for StoreOrderListFragment: its builder takes the fragment's view and the
 * AppComponent, then build() yields a component whose inject call fills the fragment's fields.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.StoreOrderListModule;
import com.business.cd1236.mvp.contract.StoreOrderListContract;
import com.business.cd1236.mvp.ui.fragment.StoreOrderListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StoreOrderListModule.class, dependencies = AppComponent.class)
public interface StoreOrderListComponent {
    /**
     * Members are filled from StoreOrderListModule, the bound view and the objects AppComponent
     * exposes.
     */
    void inject(StoreOrderListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        StoreOrderListComponent.Builder view(StoreOrderListContract.View view);

        StoreOrderListComponent.Builder appComponent(AppComponent appComponent);

        StoreOrderListComponent build();
    }
}
