/*
 * Dagger component that fills the injected fields of CitySelActivity using CitySelModule and
 * AppComponent's exported bindings.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.CitySelModule;
import com.business.cd1236.mvp.contract.CitySelContract;
import com.business.cd1236.mvp.ui.activity.CitySelActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CitySelModule.class, dependencies = AppComponent.class)
public interface CitySelComponent {
    void inject(CitySelActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CitySelComponent.Builder view(CitySelContract.View view);

        /**
         * Only objects AppComponent exposes through its own provision methods become visible to
         * this graph, not everything inside it.
         */
        CitySelComponent.Builder appComponent(AppComponent appComponent);

        CitySelComponent build();
    }
}
