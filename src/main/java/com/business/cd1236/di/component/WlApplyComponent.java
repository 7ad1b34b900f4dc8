/*
 * Activity-scoped Dagger component that injects WlApplyActivity from WlApplyModule, the view
 * passed in through its builder and the objects AppComponent exposes.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.WlApplyModule;
import com.business.cd1236.mvp.contract.WlApplyContract;
import com.business.cd1236.mvp.ui.activity.WlApplyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WlApplyModule.class, dependencies = AppComponent.class)
public interface WlApplyComponent {
    /**
     * Call this on a component built with both view and appComponent set, since build() refuses a
     * builder missing either.
     */
    void inject(WlApplyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WlApplyComponent.Builder view(WlApplyContract.View view);

        WlApplyComponent.Builder appComponent(AppComponent appComponent);

        WlApplyComponent build();
    }
}
