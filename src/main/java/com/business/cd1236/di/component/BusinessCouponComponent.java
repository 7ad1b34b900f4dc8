/*
 * Dagger component that gives BusinessCouponActivity its dependencies from BusinessCouponModule,
 * AppComponent and the view registered on the builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessCouponModule;
import com.business.cd1236.mvp.contract.BusinessCouponContract;
import com.business.cd1236.mvp.ui.activity.BusinessCouponActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessCouponModule.class, dependencies = AppComponent.class)
public interface BusinessCouponComponent {
    void inject(BusinessCouponActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever object is passed becomes the single BusinessCouponContract.View binding; null
         * is refused with NullPointerException.
         */
        @BindsInstance
        BusinessCouponComponent.Builder view(BusinessCouponContract.View view);

        BusinessCouponComponent.Builder appComponent(AppComponent appComponent);

        BusinessCouponComponent build();
    }
}
