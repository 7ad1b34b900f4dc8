/*
 * Builds what BusinessNoticeActivity injects from BusinessNoticeModule, AppComponent and the view
 * given to the builder.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessNoticeModule;
import com.business.cd1236.mvp.contract.BusinessNoticeContract;
import com.business.cd1236.mvp.ui.activity.BusinessNoticeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessNoticeModule.class, dependencies = AppComponent.class)
public interface BusinessNoticeComponent {
    /**
     * Call this before any injected field is read; those fields hold null until it runs.
     */
    void inject(BusinessNoticeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any implementation of BusinessNoticeContract.View is accepted here.
         */
        @BindsInstance
        BusinessNoticeComponent.Builder view(BusinessNoticeContract.View view);

        BusinessNoticeComponent.Builder appComponent(AppComponent appComponent);

        BusinessNoticeComponent build();
    }
}
