/*
 * Dagger component that injects HomeTwoFragment from HomeTwoModule and AppComponent, with the view
 * supplied through the builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.HomeTwoModule;
import com.business.cd1236.mvp.contract.HomeTwoContract;
import com.business.cd1236.mvp.ui.fragment.HomeTwoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeTwoModule.class, dependencies = AppComponent.class)
public interface HomeTwoComponent {
    void inject(HomeTwoFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HomeTwoComponent.Builder view(HomeTwoContract.View view);

        HomeTwoComponent.Builder appComponent(AppComponent appComponent);

        HomeTwoComponent build();
    }
}
