/*
 * Dagger component that injects MyOrderDetailActivity from MyOrderDetailModule and AppComponent,
 * with its view bound through the builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.MyOrderDetailModule;
import com.business.cd1236.mvp.contract.MyOrderDetailContract;
import com.business.cd1236.mvp.ui.activity.MyOrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyOrderDetailModule.class, dependencies = AppComponent.class)
public interface MyOrderDetailComponent {
    void inject(MyOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyOrderDetailComponent.Builder view(MyOrderDetailContract.View view);

        MyOrderDetailComponent.Builder appComponent(AppComponent appComponent);

        MyOrderDetailComponent build();
    }
}
