/*
 * Dagger module that tells the graph to hand out HomeFourModel wherever HomeFourContract.Model is
 * requested.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.HomeFourContract;
import com.business.cd1236.mvp.model.HomeFourModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeFourModule {

    @Binds
    abstract HomeFourContract.Model bindHomeFourModel(HomeFourModel model);
}
