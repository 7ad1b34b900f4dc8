/*
 * Dagger component that injects WlInfoActivity using WlInfoModule, the view set on its builder and
 * the objects exposed by AppComponent.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.WlInfoModule;
import com.business.cd1236.mvp.contract.WlInfoContract;
import com.business.cd1236.mvp.ui.activity.WlInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WlInfoModule.class, dependencies = AppComponent.class)
public interface WlInfoComponent {
    void inject(WlInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is bound as WlInfoContract.View for the lifetime of the built
         * component.
         */
        @BindsInstance
        WlInfoComponent.Builder view(WlInfoContract.View view);

        WlInfoComponent.Builder appComponent(AppComponent appComponent);

        WlInfoComponent build();
    }
}
