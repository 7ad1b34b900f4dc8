/*
 * Dagger component for FollowStoreActivity that pulls bindings from FollowStoreModule and
 * AppComponent and receives the activity's view through its builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.FollowStoreModule;
import com.business.cd1236.mvp.contract.FollowStoreContract;
import com.business.cd1236.mvp.ui.activity.FollowStoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FollowStoreModule.class, dependencies = AppComponent.class)
public interface FollowStoreComponent {
    /**
     * Performs member injection on the activity passed in; each call reuses this component, so
     * ActivityScope bindings are shared across calls.
     */
    void inject(FollowStoreActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        FollowStoreComponent.Builder view(FollowStoreContract.View view);

        FollowStoreComponent.Builder appComponent(AppComponent appComponent);

        FollowStoreComponent build();
    }
}
