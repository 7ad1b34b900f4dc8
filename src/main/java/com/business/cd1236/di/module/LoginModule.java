/*
 * Dagger module that supplies LoginModel wherever LoginContract.Model is injected, built by the
 * graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.LoginContract;
import com.business.cd1236.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
