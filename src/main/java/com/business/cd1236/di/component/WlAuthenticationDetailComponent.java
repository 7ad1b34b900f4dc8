/*
 * Dagger component that injects WlAuthenticationDetailActivity, taking its view through the
 * builder and shared objects from AppComponent, with further bindings from
 * WlAuthenticationDetailModule.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.WlAuthenticationDetailModule;
import com.business.cd1236.mvp.contract.WlAuthenticationDetailContract;
import com.business.cd1236.mvp.ui.activity.WlAuthenticationDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WlAuthenticationDetailModule.class, dependencies = AppComponent.class)
public interface WlAuthenticationDetailComponent {
    void inject(WlAuthenticationDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both setters must be called before build(); the bound view can then be injected anywhere
         * in this graph that asks for WlAuthenticationDetailContract.View.
         */
        @BindsInstance
        WlAuthenticationDetailComponent.Builder view(WlAuthenticationDetailContract.View view);

        WlAuthenticationDetailComponent.Builder appComponent(AppComponent appComponent);

        WlAuthenticationDetailComponent build();
    }
}
