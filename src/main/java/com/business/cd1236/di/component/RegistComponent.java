/*
 * Dagger component that injects RegistActivity from RegistModule plus the bindings AppComponent
 * exports.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.RegistModule;
import com.business.cd1236.mvp.contract.RegistContract;
import com.business.cd1236.mvp.ui.activity.RegistActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegistModule.class, dependencies = AppComponent.class)
public interface RegistComponent {
    void inject(RegistActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RegistComponent.Builder view(RegistContract.View view);

        /**
         * Required dependency; only AppComponent's provision methods are visible to RegistModule's
         * bindings through it.
         */
        RegistComponent.Builder appComponent(AppComponent appComponent);

        RegistComponent build();
    }
}
