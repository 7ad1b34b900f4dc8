/*
 * Dagger component that injects PaySettleInActivity using PaySettleInModule and AppComponent,
 * scoped per activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.PaySettleInModule;
import com.business.cd1236.mvp.contract.PaySettleInContract;
import com.business.cd1236.mvp.ui.activity.PaySettleInActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PaySettleInModule.class, dependencies = AppComponent.class)
public interface PaySettleInComponent {
    void inject(PaySettleInActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PaySettleInComponent.Builder view(PaySettleInContract.View view);

        /**
         * Mandatory component dependency supplying the app-wide bindings.
         */
        PaySettleInComponent.Builder appComponent(AppComponent appComponent);

        PaySettleInComponent build();
    }
}
