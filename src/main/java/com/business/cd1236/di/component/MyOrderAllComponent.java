/*
 * Dagger component for MyOrderAllFragment, joining MyOrderAllModule with AppComponent under
 * fragment scope.
 */
package com.business.cd1236.di.component;

import com.business.cd1236.di.module.MyOrderAllModule;
import com.business.cd1236.mvp.contract.MyOrderAllContract;
import com.business.cd1236.mvp.ui.fragment.MyOrderAllFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyOrderAllModule.class, dependencies = AppComponent.class)
public interface MyOrderAllComponent {
    void inject(MyOrderAllFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment-supplied MyOrderAllContract.View into the graph so bindings needing
         * the view get this same object.
         */
        @BindsInstance
        MyOrderAllComponent.Builder view(MyOrderAllContract.View view);

        MyOrderAllComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        MyOrderAllComponent build();
    }
}
