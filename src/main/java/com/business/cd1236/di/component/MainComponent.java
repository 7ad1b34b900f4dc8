/*
 * Dagger component that injects MainActivity using MainModule and the bindings AppComponent
 * exports, scoped per activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.MainModule;
import com.business.cd1236.mvp.contract.MainContract;
import com.business.cd1236.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here fails in the generated builder, because the parameter is not marked
         * nullable.
         */
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
