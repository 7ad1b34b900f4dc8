/*
 * Injects BusinessCouponListFragment rather than an activity, hence @FragmentScope; its inputs are
 * BusinessCouponListModule, AppComponent and the fragment's contract view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessCouponListModule;
import com.business.cd1236.mvp.contract.BusinessCouponListContract;
import com.business.cd1236.mvp.ui.fragment.BusinessCouponListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BusinessCouponListModule.class, dependencies = AppComponent.class)
public interface BusinessCouponListComponent {
    void inject(BusinessCouponListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessCouponListComponent.Builder view(BusinessCouponListContract.View view);

        BusinessCouponListComponent.Builder appComponent(AppComponent appComponent);

        BusinessCouponListComponent build();
    }
}
