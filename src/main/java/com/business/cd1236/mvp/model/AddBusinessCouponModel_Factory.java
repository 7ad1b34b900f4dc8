/*
 * Builds AddBusinessCouponModel instances for Dagger. get() first constructs the model with a
 * repository manager taken from its Provider. It then fills the two injected fields through the
 * static methods of AddBusinessCouponModel_MembersInjector. The field injection comes after the
 * constructor because the fields can only be set on an object that already exists.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBusinessCouponModel_Factory implements Factory<AddBusinessCouponModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AddBusinessCouponModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AddBusinessCouponModel get() {  
        // Each call to get() goes through newInstance, which always runs the constructor, so each
        // call returns a new model. Any sharing within a scope has to come from code that wraps
        // this factory.
        AddBusinessCouponModel instance = newInstance(repositoryManagerProvider.get());
        AddBusinessCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AddBusinessCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AddBusinessCouponModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AddBusinessCouponModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model from the constructor argument alone. A model made only through this method
     * keeps mGson and mApplication null until they are injected.
     */
    public static AddBusinessCouponModel newInstance(IRepositoryManager repositoryManager) {
        return new AddBusinessCouponModel(repositoryManager);
    }
}
