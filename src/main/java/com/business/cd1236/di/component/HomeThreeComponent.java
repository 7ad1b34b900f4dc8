/*
 * Dagger component for HomeThreeFragment, wiring HomeThreeModule with AppComponent under fragment
 * scope.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.HomeThreeModule;
import com.business.cd1236.mvp.contract.HomeThreeContract;
import com.business.cd1236.mvp.ui.fragment.HomeThreeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeThreeModule.class, dependencies = AppComponent.class)
public interface HomeThreeComponent {
    void inject(HomeThreeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HomeThreeComponent.Builder view(HomeThreeContract.View view);

        HomeThreeComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Validates that both view and appComponent were set and then returns the generated
         * implementation; a missing one raises IllegalStateException.
         */
        HomeThreeComponent build();
    }
}
