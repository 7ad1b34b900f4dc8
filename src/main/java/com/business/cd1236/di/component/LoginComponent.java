/*
 * Dagger component for LoginActivity that combines LoginModule, AppComponent's exposed bindings
 * and the activity's view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.LoginModule;
import com.business.cd1236.mvp.contract.LoginContract;
import com.business.cd1236.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    /**
     * Dagger generates this builder; callers chain view(...) and appComponent(...) in any order,
     * then call build(), which fails if either was skipped.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginComponent.Builder view(LoginContract.View view);

        LoginComponent.Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
