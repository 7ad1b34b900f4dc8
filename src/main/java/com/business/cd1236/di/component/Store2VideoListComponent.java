/*
 * Dagger component for Store2VideoListFragment, wiring Store2VideoListModule with AppComponent and
 * the fragment's view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.Store2VideoListModule;
import com.business.cd1236.mvp.contract.Store2VideoListContract;
import com.business.cd1236.mvp.ui.fragment.Store2VideoListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings scoped with FragmentScope live as long as one built component and are shared by
 * injections through it.
 */
@FragmentScope
@Component(modules = Store2VideoListModule.class, dependencies = AppComponent.class)
public interface Store2VideoListComponent {
    void inject(Store2VideoListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Store2VideoListComponent.Builder view(Store2VideoListContract.View view);

        Store2VideoListComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a builder input was never set.
         */
        Store2VideoListComponent build();
    }
}
