/*
 * Dagger module mapping ReviseNickNameContract.Model to ReviseNickNameModel, so injected code asks
 * for the interface and the graph supplies this model.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.ReviseNickNameContract;
import com.business.cd1236.mvp.model.ReviseNickNameModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReviseNickNameModule {

    @Binds
    abstract ReviseNickNameContract.Model bindReviseNickNameModel(ReviseNickNameModel model);
}
