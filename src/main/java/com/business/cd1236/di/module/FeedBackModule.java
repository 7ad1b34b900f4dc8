/*
 * Dagger module that binds FeedBackContract.Model to FeedBackModel, an implementation the graph
 * must construct.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.FeedBackContract;
import com.business.cd1236.mvp.model.FeedBackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedBackModule {

    @Binds
    abstract FeedBackContract.Model bindFeedBackModel(FeedBackModel model);
}
