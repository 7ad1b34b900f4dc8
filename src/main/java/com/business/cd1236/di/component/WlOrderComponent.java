/*
 * Activity-scoped Dagger component that fills WlOrderActivity's injectable members from
 * WlOrderModule, the builder-supplied view and AppComponent.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.WlOrderModule;
import com.business.cd1236.mvp.contract.WlOrderContract;
import com.business.cd1236.mvp.ui.activity.WlOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WlOrderModule.class, dependencies = AppComponent.class)
public interface WlOrderComponent {
    void inject(WlOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WlOrderComponent.Builder view(WlOrderContract.View view);

        /**
         * Returns the same builder so calls chain; build() throws IllegalStateException if this
         * setter or the view setter was skipped.
         */
        WlOrderComponent.Builder appComponent(AppComponent appComponent);

        WlOrderComponent build();
    }
}
