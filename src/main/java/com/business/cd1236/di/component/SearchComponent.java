/*
 * Dagger component for SearchActivity, combining SearchModule with AppComponent and the activity's
 * bound view.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.SearchModule;
import com.business.cd1236.mvp.contract.SearchContract;
import com.business.cd1236.mvp.ui.activity.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SearchComponent.Builder view(SearchContract.View view);

        /**
         * Required; without it build() fails.
         */
        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
