/*
 * Supplies BusinessGoodsManageActivity with its injected members, drawn from
 * BusinessGoodsManageModule, AppComponent and the view handed to the builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessGoodsManageModule;
import com.business.cd1236.mvp.contract.BusinessGoodsManageContract;
import com.business.cd1236.mvp.ui.activity.BusinessGoodsManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessGoodsManageModule.class, dependencies = AppComponent.class)
public interface BusinessGoodsManageComponent {
    void inject(BusinessGoodsManageActivity activity);

    /**
     * Dagger makes this nested interface the only way to create the component; the generated
     * implementation is reached through DaggerBusinessGoodsManageComponent.builder().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessGoodsManageComponent.Builder view(BusinessGoodsManageContract.View view);

        BusinessGoodsManageComponent.Builder appComponent(AppComponent appComponent);

        BusinessGoodsManageComponent build();
    }
}
