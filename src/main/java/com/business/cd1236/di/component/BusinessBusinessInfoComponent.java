/*
 * Component for BusinessBusinessInfoActivity: BusinessBusinessInfoModule bindings, AppComponent as
 * a dependency and a bound contract view feed one inject call into the activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessBusinessInfoModule;
import com.business.cd1236.mvp.contract.BusinessBusinessInfoContract;
import com.business.cd1236.mvp.ui.activity.BusinessBusinessInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessBusinessInfoModule.class, dependencies = AppComponent.class)
public interface BusinessBusinessInfoComponent {
    void inject(BusinessBusinessInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessBusinessInfoComponent.Builder view(BusinessBusinessInfoContract.View view);

        BusinessBusinessInfoComponent.Builder appComponent(AppComponent appComponent);

        BusinessBusinessInfoComponent build();
    }
}
