/*
 * Builds the graph for BusinessEnterActivity from BusinessEnterModule, AppComponent and the view
 * set through the builder, then injects it into the activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessEnterModule;
import com.business.cd1236.mvp.contract.BusinessEnterContract;
import com.business.cd1236.mvp.ui.activity.BusinessEnterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessEnterModule.class, dependencies = AppComponent.class)
public interface BusinessEnterComponent {
    void inject(BusinessEnterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessEnterComponent.Builder view(BusinessEnterContract.View view);

        BusinessEnterComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Returns a fresh component on each call; scoped objects are not shared between two built
         * instances.
         */
        BusinessEnterComponent build();
    }
}
