/*
 * Dagger component that injects SearchOrderActivity from SearchOrderModule and AppComponent,
 * scoped per activity.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.SearchOrderModule;
import com.business.cd1236.mvp.contract.SearchOrderContract;
import com.business.cd1236.mvp.ui.activity.SearchOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchOrderModule.class, dependencies = AppComponent.class)
public interface SearchOrderComponent {
    void inject(SearchOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied SearchOrderContract.View is bound as-is and must not be null, since the
         * parameter is not marked nullable.
         */
        @BindsInstance
        SearchOrderComponent.Builder view(SearchOrderContract.View view);

        SearchOrderComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException on a missing input.
         */
        SearchOrderComponent build();
    }
}
