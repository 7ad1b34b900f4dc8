/*
 * Dagger component for SettingNoticeActivity, wiring SettingNoticeModule with AppComponent and the
 * activity's view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.SettingNoticeModule;
import com.business.cd1236.mvp.contract.SettingNoticeContract;
import com.business.cd1236.mvp.ui.activity.SettingNoticeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingNoticeModule.class, dependencies = AppComponent.class)
public interface SettingNoticeComponent {
    void inject(SettingNoticeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingNoticeComponent.Builder view(SettingNoticeContract.View view);

        SettingNoticeComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not supplied.
         */
        SettingNoticeComponent build();
    }
}
