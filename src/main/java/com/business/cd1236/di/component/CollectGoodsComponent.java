/*
 * Dagger component for CollectGoodsActivity, combining CollectGoodsModule with AppComponent and
 * the activity's view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.CollectGoodsModule;
import com.business.cd1236.mvp.contract.CollectGoodsContract;
import com.business.cd1236.mvp.ui.activity.CollectGoodsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CollectGoodsModule.class, dependencies = AppComponent.class)
public interface CollectGoodsComponent {
    void inject(CollectGoodsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CollectGoodsComponent.Builder view(CollectGoodsContract.View view);

        CollectGoodsComponent.Builder appComponent(AppComponent appComponent);

        CollectGoodsComponent build();
    }
}
