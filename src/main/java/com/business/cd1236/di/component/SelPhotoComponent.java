/*
 * Dagger component for SelPhotoActivity built from SelPhotoModule, AppComponent and the bound
 * SelPhotoContract.View.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.SelPhotoModule;
import com.business.cd1236.mvp.contract.SelPhotoContract;
import com.business.cd1236.mvp.ui.activity.SelPhotoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelPhotoModule.class, dependencies = AppComponent.class)
public interface SelPhotoComponent {
    void inject(SelPhotoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SelPhotoComponent.Builder view(SelPhotoContract.View view);

        /**
         * Only the provision methods AppComponent declares are reachable from this graph through
         * the dependency.
         */
        SelPhotoComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Returns the generated implementation after both inputs are checked.
         */
        SelPhotoComponent build();
    }
}
