/*
 * Dagger component for ReviseNickNameActivity, built from ReviseNickNameModule, AppComponent and
 * the bound ReviseNickNameContract.View.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.ReviseNickNameModule;
import com.business.cd1236.mvp.contract.ReviseNickNameContract;
import com.business.cd1236.mvp.ui.activity.ReviseNickNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope means same-scoped bindings are created once per component instance, so a new
 * component gives new instances.
 */
@ActivityScope
@Component(modules = ReviseNickNameModule.class, dependencies = AppComponent.class)
public interface ReviseNickNameComponent {
    void inject(ReviseNickNameActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ReviseNickNameComponent.Builder view(ReviseNickNameContract.View view);

        ReviseNickNameComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        ReviseNickNameComponent build();
    }
}
