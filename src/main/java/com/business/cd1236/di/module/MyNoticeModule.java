/*
 * Dagger module that satisfies requests for MyNoticeContract.Model with a MyNoticeModel built by
 * the graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.MyNoticeContract;
import com.business.cd1236.mvp.model.MyNoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyNoticeModule {

    @Binds
    abstract MyNoticeContract.Model bindMyNoticeModel(MyNoticeModel model);
}
