/*
 * Dagger component for MyCouponActivity, built from MyCouponModule plus AppComponent, with
 * MyCouponContract.View bound in.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.MyCouponModule;
import com.business.cd1236.mvp.contract.MyCouponContract;
import com.business.cd1236.mvp.ui.activity.MyCouponActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyCouponModule.class, dependencies = AppComponent.class)
public interface MyCouponComponent {
    void inject(MyCouponActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyCouponComponent.Builder view(MyCouponContract.View view);

        /**
         * AppComponent is a component dependency, so only its provision methods reach this graph;
         * its internal bindings stay hidden.
         */
        MyCouponComponent.Builder appComponent(AppComponent appComponent);

        MyCouponComponent build();
    }
}
