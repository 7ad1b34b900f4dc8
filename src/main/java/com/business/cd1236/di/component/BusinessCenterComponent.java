/*
 * Wires BusinessCenterActivity: the builder takes the view and AppComponent, build creates the
 * graph with BusinessCenterModule, and inject sets the activity's @Inject members.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessCenterModule;
import com.business.cd1236.mvp.contract.BusinessCenterContract;
import com.business.cd1236.mvp.ui.activity.BusinessCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessCenterModule.class, dependencies = AppComponent.class)
public interface BusinessCenterComponent {
    void inject(BusinessCenterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessCenterComponent.Builder view(BusinessCenterContract.View view);

        /**
         * AppComponent is a component dependency, so only the objects it exposes through its own
         * methods can be injected here.
         */
        BusinessCenterComponent.Builder appComponent(AppComponent appComponent);

        BusinessCenterComponent build();
    }
}
