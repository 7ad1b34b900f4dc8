/*
 * Uses Dagger's MembersInjector to set BusinessCenterModel's mGson and mApplication after
 * construction. Both Providers are captured when the injector is built. injectMembers asks each
 * Provider for one value and writes it through a static setter. The public static setters also let
 * other code fill a single field directly.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCenterModel_MembersInjector implements MembersInjector<BusinessCenterModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BusinessCenterModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BusinessCenterModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BusinessCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BusinessCenterModel instance) {
        // The fields are written in the order Gson, then Application. If a Provider throws, the
        // fields after it keep their old value.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BusinessCenterModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BusinessCenterModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
