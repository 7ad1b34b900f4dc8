/*
 * Dagger graph for BusinessAddGoodsActivity: BusinessAddGoodsModule supplies the screen's
 * bindings, AppComponent the app-wide ones, and the builder's view the contract view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessAddGoodsModule;
import com.business.cd1236.mvp.contract.BusinessAddGoodsContract;
import com.business.cd1236.mvp.ui.activity.BusinessAddGoodsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessAddGoodsModule.class, dependencies = AppComponent.class)
public interface BusinessAddGoodsComponent {
    void inject(BusinessAddGoodsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the instance itself, not a provider, so every injected user shares this one view
         * object.
         */
        @BindsInstance
        BusinessAddGoodsComponent.Builder view(BusinessAddGoodsContract.View view);

        BusinessAddGoodsComponent.Builder appComponent(AppComponent appComponent);

        BusinessAddGoodsComponent build();
    }
}
