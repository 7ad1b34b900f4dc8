/*
 * Dagger component that builds the object graph for GoodsDetailActivity from GoodsDetailModule,
 * AppComponent and the bound view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.GoodsDetailModule;
import com.business.cd1236.mvp.contract.GoodsDetailContract;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsDetailModule.class, dependencies = AppComponent.class)
public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GoodsDetailComponent.Builder view(GoodsDetailContract.View view);

        /**
         * Required dependency: the builder refuses to build without it, since AppComponent
         * supplies the app-wide bindings this graph reads.
         */
        GoodsDetailComponent.Builder appComponent(AppComponent appComponent);

        GoodsDetailComponent build();
    }
}
