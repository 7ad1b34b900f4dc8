/*
 * Dagger component for StoreCouponsFragment, built from StoreCouponsModule, AppComponent and the
 * bound StoreCouponsContract.View.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.StoreCouponsModule;
import com.business.cd1236.mvp.contract.StoreCouponsContract;
import com.business.cd1236.mvp.ui.fragment.StoreCouponsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StoreCouponsModule.class, dependencies = AppComponent.class)
public interface StoreCouponsComponent {
    void inject(StoreCouponsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        StoreCouponsComponent.Builder view(StoreCouponsContract.View view);

        StoreCouponsComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when view or appComponent is missing.
         */
        StoreCouponsComponent build();
    }
}
