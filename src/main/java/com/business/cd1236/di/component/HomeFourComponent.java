/*
 * Dagger component for HomeFourFragment, scoped per fragment, built from HomeFourModule and
 * AppComponent with the fragment's view bound in.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.HomeFourModule;
import com.business.cd1236.mvp.contract.HomeFourContract;
import com.business.cd1236.mvp.ui.fragment.HomeFourFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope caches same-scoped bindings once per component, so a fragment that builds a new
 * component gets fresh instances.
 */
@FragmentScope
@Component(modules = HomeFourModule.class, dependencies = AppComponent.class)
public interface HomeFourComponent {
    void inject(HomeFourFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HomeFourComponent.Builder view(HomeFourContract.View view);

        HomeFourComponent.Builder appComponent(AppComponent appComponent);

        HomeFourComponent build();
    }
}
