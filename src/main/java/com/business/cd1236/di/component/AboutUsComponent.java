/*
 * Dagger component that wires AboutUsActivity: it joins AboutUsModule with what AppComponent
 * exposes and the view passed to its builder, then fills the activity's @Inject members.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.AboutUsModule;
import com.business.cd1236.mvp.contract.AboutUsContract;
import com.business.cd1236.mvp.ui.activity.AboutUsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AboutUsModule.class, dependencies = AppComponent.class)
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AboutUsComponent.Builder view(AboutUsContract.View view);

        AboutUsComponent.Builder appComponent(AppComponent appComponent);

        AboutUsComponent build();
    }
}
