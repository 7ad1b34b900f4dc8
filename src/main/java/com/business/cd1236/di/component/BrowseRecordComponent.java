/*
 * Injects BrowseRecordActivity using BrowseRecordModule plus the view and AppComponent set on the
 * builder. Both must be set before build, or build throws IllegalStateException.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BrowseRecordModule;
import com.business.cd1236.mvp.contract.BrowseRecordContract;
import com.business.cd1236.mvp.ui.activity.BrowseRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BrowseRecordModule.class, dependencies = AppComponent.class)
public interface BrowseRecordComponent {
    void inject(BrowseRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BrowseRecordComponent.Builder view(BrowseRecordContract.View view);

        BrowseRecordComponent.Builder appComponent(AppComponent appComponent);

        BrowseRecordComponent build();
    }
}
