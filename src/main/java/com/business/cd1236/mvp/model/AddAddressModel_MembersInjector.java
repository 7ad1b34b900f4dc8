/*
 * Uses Dagger's MembersInjector to fill AddAddressModel's mGson and mApplication fields after
 * construction. The injector keeps the two Providers. injectMembers pulls one value from each of
 * them and passes it to the static setters. Those setters are public, so any code in the graph can
 * set a single field directly.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressModel_MembersInjector implements MembersInjector<AddAddressModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AddAddressModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AddAddressModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AddAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AddAddressModel instance) {
        // Gson is set first, then Application. A Provider that throws would leave mApplication
        // unset.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AddAddressModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AddAddressModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
