/*
 * Dagger generates DaggerAddBusinessCouponComponent from this interface. A caller sets view and
 * appComponent on its builder, calls build, then passes AddBusinessCouponActivity to inject.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.AddBusinessCouponModule;
import com.business.cd1236.mvp.contract.AddBusinessCouponContract;
import com.business.cd1236.mvp.ui.activity.AddBusinessCouponActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddBusinessCouponModule.class, dependencies = AppComponent.class)
public interface AddBusinessCouponComponent {
    void inject(AddBusinessCouponActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AddBusinessCouponComponent.Builder view(AddBusinessCouponContract.View view);

        /**
         * Required: build throws IllegalStateException if this was never called, and only what
         * AppComponent exposes can be reached from here.
         */
        AddBusinessCouponComponent.Builder appComponent(AppComponent appComponent);

        AddBusinessCouponComponent build();
    }
}
