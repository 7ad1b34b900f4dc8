/*
 * Wires BusinessGoodsManageSortActivity by combining BusinessGoodsManageSortModule, the objects
 * AppComponent exposes and the contract view bound on the builder, then injecting the activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessGoodsManageSortModule;
import com.business.cd1236.mvp.contract.BusinessGoodsManageSortContract;
import com.business.cd1236.mvp.ui.activity.BusinessGoodsManageSortActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessGoodsManageSortModule.class, dependencies = AppComponent.class)
public interface BusinessGoodsManageSortComponent {
    void inject(BusinessGoodsManageSortActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Must be set before build: leaving it out makes build throw IllegalStateException, and
         * passing null throws NullPointerException.
         */
        @BindsInstance
        BusinessGoodsManageSortComponent.Builder view(BusinessGoodsManageSortContract.View view);

        BusinessGoodsManageSortComponent.Builder appComponent(AppComponent appComponent);

        BusinessGoodsManageSortComponent build();
    }
}
