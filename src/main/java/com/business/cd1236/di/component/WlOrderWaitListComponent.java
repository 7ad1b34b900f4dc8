/*
 * Fragment-scoped Dagger component for WlOrderWaitListFragment; the builder takes the fragment's
 * view and AppComponent, and inject sets the fragment's dependencies from them and
 * WlOrderWaitListModule.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.WlOrderWaitListModule;
import com.business.cd1236.mvp.contract.WlOrderWaitListContract;
import com.business.cd1236.mvp.ui.fragment.WlOrderWaitListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WlOrderWaitListModule.class, dependencies = AppComponent.class)
public interface WlOrderWaitListComponent {
    /**
     * Scoped bindings are shared between injections only within a single built component instance.
     */
    void inject(WlOrderWaitListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WlOrderWaitListComponent.Builder view(WlOrderWaitListContract.View view);

        WlOrderWaitListComponent.Builder appComponent(AppComponent appComponent);

        WlOrderWaitListComponent build();
    }
}
