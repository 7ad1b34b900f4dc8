/*
 * Dagger component for WlCooperationActivity that combines WlCooperationModule, an AppComponent
 * dependency and the view bound by the builder, then injects them into the activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.WlCooperationModule;
import com.business.cd1236.mvp.contract.WlCooperationContract;
import com.business.cd1236.mvp.ui.activity.WlCooperationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WlCooperationModule.class, dependencies = AppComponent.class)
public interface WlCooperationComponent {
    void inject(WlCooperationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WlCooperationComponent.Builder view(WlCooperationContract.View view);

        /**
         * Only objects AppComponent exposes through its own provision methods are visible to this
         * graph.
         */
        WlCooperationComponent.Builder appComponent(AppComponent appComponent);

        WlCooperationComponent build();
    }
}
