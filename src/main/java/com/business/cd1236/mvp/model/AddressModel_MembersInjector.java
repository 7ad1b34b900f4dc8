/*
 * Uses Dagger's MembersInjector to fill AddressModel's mGson and mApplication fields on an
 * instance that already exists. The two Providers are stored when the injector is built.
 * injectMembers asks each Provider for a value and writes it through a static setter. Those
 * setters can also be called directly to set one field.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressModel_MembersInjector implements MembersInjector<AddressModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AddressModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AddressModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AddressModel instance) {
        // The two fields are set in the order Gson, then Application. If either Provider throws,
        // the fields after it stay unset.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AddressModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AddressModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
