/*
 * Dagger component that fills MyNoticeActivity's injected members from MyNoticeModule and
 * AppComponent, with the activity's view bound in.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.MyNoticeModule;
import com.business.cd1236.mvp.contract.MyNoticeContract;
import com.business.cd1236.mvp.ui.activity.MyNoticeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties same-scoped bindings to this component instance, so they are created at most
 * once per built component.
 */
@ActivityScope
@Component(modules = MyNoticeModule.class, dependencies = AppComponent.class)
public interface MyNoticeComponent {
    void inject(MyNoticeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyNoticeComponent.Builder view(MyNoticeContract.View view);

        MyNoticeComponent.Builder appComponent(AppComponent appComponent);

        MyNoticeComponent build();
    }
}
