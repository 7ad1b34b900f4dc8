/*
 * Component tied to one AddressActivity: it combines AddressModule bindings, the objects
 * AppComponent exposes and the supplied view to inject the activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.AddressModule;
import com.business.cd1236.mvp.contract.AddressContract;
import com.business.cd1236.mvp.ui.activity.AddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddressModule.class, dependencies = AppComponent.class)
public interface AddressComponent {
    void inject(AddressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AddressComponent.Builder view(AddressContract.View view);

        AddressComponent.Builder appComponent(AppComponent appComponent);

        AddressComponent build();
    }
}
