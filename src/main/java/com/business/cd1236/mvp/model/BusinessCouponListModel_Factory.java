/*
 * Builds BusinessCouponListModel instances for Dagger. get() constructs the model with a
 * repository manager taken from its Provider. It then sets mGson and mApplication through the
 * static methods of BusinessCouponListModel_MembersInjector. Field injection follows the
 * constructor because the fields can only be written once the object exists.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCouponListModel_Factory implements Factory<BusinessCouponListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BusinessCouponListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BusinessCouponListModel get() {  
        // Each call to get() runs the constructor through newInstance, so each call returns a
        // separate model. Reuse within a fragment scope has to come from code that wraps this
        // factory.
        BusinessCouponListModel instance = newInstance(repositoryManagerProvider.get());
        BusinessCouponListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BusinessCouponListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BusinessCouponListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BusinessCouponListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Uses only the constructor. A model built this way has null mGson and mApplication until the
     * injector's setters run.
     */
    public static BusinessCouponListModel newInstance(IRepositoryManager repositoryManager) {
        return new BusinessCouponListModel(repositoryManager);
    }
}
