/*
 * Dagger component that fills the injectable fields of a StoreInfoFragment, drawing the view from
 * its builder, further bindings from StoreInfoModule and shared objects from AppComponent.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.StoreInfoModule;
import com.business.cd1236.mvp.contract.StoreInfoContract;
import com.business.cd1236.mvp.ui.fragment.StoreInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StoreInfoModule.class, dependencies = AppComponent.class)
public interface StoreInfoComponent {
    void inject(StoreInfoFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        StoreInfoComponent.Builder view(StoreInfoContract.View view);

        /**
         * build() fails unless an AppComponent was passed here first.
         */
        StoreInfoComponent.Builder appComponent(AppComponent appComponent);

        StoreInfoComponent build();
    }
}
