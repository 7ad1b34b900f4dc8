/*
 * Dagger component that wires WlAuthenticationActivity: the builder receives the activity's view
 * and AppComponent, and inject then sets the activity's dependencies from those plus
 * WlAuthenticationModule.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.WlAuthenticationModule;
import com.business.cd1236.mvp.contract.WlAuthenticationContract;
import com.business.cd1236.mvp.ui.activity.WlAuthenticationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings marked with ActivityScope in this graph are created once per built component instance
 * and live as long as it does.
 */
@ActivityScope
@Component(modules = WlAuthenticationModule.class, dependencies = AppComponent.class)
public interface WlAuthenticationComponent {
    void inject(WlAuthenticationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WlAuthenticationComponent.Builder view(WlAuthenticationContract.View view);

        WlAuthenticationComponent.Builder appComponent(AppComponent appComponent);

        WlAuthenticationComponent build();
    }
}
