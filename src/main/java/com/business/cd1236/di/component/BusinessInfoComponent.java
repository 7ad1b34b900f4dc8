/*
 * Component that injects BusinessInfoActivity from BusinessInfoModule, AppComponent and the view
 * supplied when building.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessInfoModule;
import com.business.cd1236.mvp.contract.BusinessInfoContract;
import com.business.cd1236.mvp.ui.activity.BusinessInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Objects scoped here last as long as this component instance, not as long as AppComponent.
 */
@ActivityScope
@Component(modules = BusinessInfoModule.class, dependencies = AppComponent.class)
public interface BusinessInfoComponent {
    void inject(BusinessInfoActivity activity);

    /**
     * Both builder setters return the builder, so they chain in any order before build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessInfoComponent.Builder view(BusinessInfoContract.View view);

        BusinessInfoComponent.Builder appComponent(AppComponent appComponent);

        BusinessInfoComponent build();
    }
}
