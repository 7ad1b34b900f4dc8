/*
 * Graph for BusinessQualificationsUploadActivity: BusinessQualificationsUploadModule bindings,
 * AppComponent as its dependency and the contract view from the builder, all delivered by inject.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessQualificationsUploadModule;
import com.business.cd1236.mvp.contract.BusinessQualificationsUploadContract;
import com.business.cd1236.mvp.ui.activity.BusinessQualificationsUploadActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessQualificationsUploadModule.class, dependencies = AppComponent.class)
public interface BusinessQualificationsUploadComponent {
    void inject(BusinessQualificationsUploadActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessQualificationsUploadComponent.Builder view(BusinessQualificationsUploadContract.View view);

        BusinessQualificationsUploadComponent.Builder appComponent(AppComponent appComponent);

        BusinessQualificationsUploadComponent build();
    }
}
