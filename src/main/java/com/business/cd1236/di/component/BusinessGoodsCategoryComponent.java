/*
 * Dagger component for BusinessGoodsCategoryActivity: BusinessGoodsCategoryModule and AppComponent
 * provide its dependencies, and the builder's view becomes the BusinessGoodsCategoryContract.View
 * binding.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.BusinessGoodsCategoryModule;
import com.business.cd1236.mvp.contract.BusinessGoodsCategoryContract;
import com.business.cd1236.mvp.ui.activity.BusinessGoodsCategoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusinessGoodsCategoryModule.class, dependencies = AppComponent.class)
public interface BusinessGoodsCategoryComponent {
    void inject(BusinessGoodsCategoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessGoodsCategoryComponent.Builder view(BusinessGoodsCategoryContract.View view);

        BusinessGoodsCategoryComponent.Builder appComponent(AppComponent appComponent);

        BusinessGoodsCategoryComponent build();
    }
}
