/*
 * Dagger component for SplashActivity, combining SplashModule, AppComponent and the bound
 * SplashContract.View under activity scope.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.SplashModule;
import com.business.cd1236.mvp.contract.SplashContract;
import com.business.cd1236.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SplashComponent.Builder view(SplashContract.View view);

        SplashComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Checks that view and appComponent were both set, throwing IllegalStateException if not,
         * then returns the generated component.
         */
        SplashComponent build();
    }
}
