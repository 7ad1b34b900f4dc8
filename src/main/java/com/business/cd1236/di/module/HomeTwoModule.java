/*
 * Dagger module that satisfies HomeTwoContract.Model requests with a HomeTwoModel created by the
 * graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.HomeTwoContract;
import com.business.cd1236.mvp.model.HomeTwoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeTwoModule {

    @Binds
    abstract HomeTwoContract.Model bindHomeTwoModel(HomeTwoModel model);
}
