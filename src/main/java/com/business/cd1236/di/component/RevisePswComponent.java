/*
 * Dagger component that injects RevisePswActivity using RevisePswModule and AppComponent's exposed
 * bindings.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.RevisePswModule;
import com.business.cd1236.mvp.contract.RevisePswContract;
import com.business.cd1236.mvp.ui.activity.RevisePswActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RevisePswModule.class, dependencies = AppComponent.class)
public interface RevisePswComponent {
    void inject(RevisePswActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact RevisePswContract.View into the graph so dependents receive it rather
         * than a newly built object.
         */
        @BindsInstance
        RevisePswComponent.Builder view(RevisePswContract.View view);

        RevisePswComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Validates both builder inputs, then returns the generated component.
         */
        RevisePswComponent build();
    }
}
