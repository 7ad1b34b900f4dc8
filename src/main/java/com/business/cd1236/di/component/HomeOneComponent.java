/*
 * Dagger component that injects HomeOneFragment using HomeOneModule and the bindings published by
 * AppComponent.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.HomeOneModule;
import com.business.cd1236.mvp.contract.HomeOneContract;
import com.business.cd1236.mvp.ui.fragment.HomeOneFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeOneModule.class, dependencies = AppComponent.class)
public interface HomeOneComponent {
    void inject(HomeOneFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment's view is bound directly, letting any binding in the graph that needs
         * HomeOneContract.View receive this instance.
         */
        @BindsInstance
        HomeOneComponent.Builder view(HomeOneContract.View view);

        HomeOneComponent.Builder appComponent(AppComponent appComponent);

        HomeOneComponent build();
    }
}
