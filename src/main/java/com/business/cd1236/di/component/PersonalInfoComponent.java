/*
 * Dagger component for PersonalInfoActivity, wiring PersonalInfoModule and AppComponent together
 * with the activity's view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.PersonalInfoModule;
import com.business.cd1236.mvp.contract.PersonalInfoContract;
import com.business.cd1236.mvp.ui.activity.PersonalInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonalInfoModule.class, dependencies = AppComponent.class)
public interface PersonalInfoComponent {
    void inject(PersonalInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Registers the given PersonalInfoContract.View as a binding; null is rejected because the
         * parameter lacks a nullable annotation.
         */
        @BindsInstance
        PersonalInfoComponent.Builder view(PersonalInfoContract.View view);

        PersonalInfoComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Checks both inputs were set before returning the component.
         */
        PersonalInfoComponent build();
    }
}
