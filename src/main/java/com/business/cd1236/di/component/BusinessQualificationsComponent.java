/*
 * Dagger component for BusinessQualificationsActivity, drawing on BusinessQualificationsModule,
 * the objects AppComponent exposes and the view bound on its builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessQualificationsModule;
import com.business.cd1236.mvp.contract.BusinessQualificationsContract;
import com.business.cd1236.mvp.ui.activity.BusinessQualificationsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessQualificationsModule.class, dependencies = AppComponent.class)
public interface BusinessQualificationsComponent {
    void inject(BusinessQualificationsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This method and appComponent may be called in either order, but both must come before
         * build.
         */
        @BindsInstance
        BusinessQualificationsComponent.Builder view(BusinessQualificationsContract.View view);

        BusinessQualificationsComponent.Builder appComponent(AppComponent appComponent);

        BusinessQualificationsComponent build();
    }
}
