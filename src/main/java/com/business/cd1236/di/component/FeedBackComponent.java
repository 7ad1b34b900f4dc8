/*
 * Dagger component that injects FeedBackActivity from FeedBackModule plus AppComponent, scoped to
 * one activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.FeedBackModule;
import com.business.cd1236.mvp.contract.FeedBackContract;
import com.business.cd1236.mvp.ui.activity.FeedBackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied FeedBackContract.View as-is, so code in the graph that needs the view
         * receives this exact object rather than a new one.
         */
        @BindsInstance
        FeedBackComponent.Builder view(FeedBackContract.View view);

        FeedBackComponent.Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}
