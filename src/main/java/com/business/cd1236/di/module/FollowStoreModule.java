/*
 * Dagger module that supplies FollowStoreModel wherever FollowStoreContract.Model is injected,
 * with the model built by the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.FollowStoreContract;
import com.business.cd1236.mvp.model.FollowStoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FollowStoreModule {

    @Binds
    abstract FollowStoreContract.Model bindFollowStoreModel(FollowStoreModel model);
}
