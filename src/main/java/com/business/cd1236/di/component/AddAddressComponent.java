/*
 * Builds the object graph for one AddAddressActivity from AddAddressModule, the app-wide
 * AppComponent and the screen's own view, and delivers it through inject.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.AddAddressModule;
import com.business.cd1236.mvp.contract.AddAddressContract;
import com.business.cd1236.mvp.ui.activity.AddAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddAddressModule.class, dependencies = AppComponent.class)
public interface AddAddressComponent {
    void inject(AddAddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed object itself is what any binding asking for AddAddressContract.View
         * receives; a null argument throws NullPointerException.
         */
        @BindsInstance
        AddAddressComponent.Builder view(AddAddressContract.View view);

        AddAddressComponent.Builder appComponent(AppComponent appComponent);

        AddAddressComponent build();
    }
}
