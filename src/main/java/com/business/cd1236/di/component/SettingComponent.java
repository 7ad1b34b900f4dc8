/*
 * Dagger component that injects SettingActivity using SettingModule plus AppComponent's exported
 * bindings.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.SettingModule;
import com.business.cd1236.mvp.contract.SettingContract;
import com.business.cd1236.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope caches same-scoped bindings per component instance rather than per app.
 */
@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view so the graph can hand it to whatever needs SettingContract.View.
         */
        @BindsInstance
        SettingComponent.Builder view(SettingContract.View view);

        SettingComponent.Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
