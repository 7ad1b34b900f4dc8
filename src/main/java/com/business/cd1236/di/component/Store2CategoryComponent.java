/*
 * Dagger component that injects Store2CategoryFragment using Store2CategoryModule and
 * AppComponent's exposed bindings.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.Store2CategoryModule;
import com.business.cd1236.mvp.contract.Store2CategoryContract;
import com.business.cd1236.mvp.ui.fragment.Store2CategoryFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = Store2CategoryModule.class, dependencies = AppComponent.class)
public interface Store2CategoryComponent {
    void inject(Store2CategoryFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Store2CategoryComponent.Builder view(Store2CategoryContract.View view);

        Store2CategoryComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Validates the view and appComponent inputs, throwing IllegalStateException if either is
         * missing.
         */
        Store2CategoryComponent build();
    }
}
