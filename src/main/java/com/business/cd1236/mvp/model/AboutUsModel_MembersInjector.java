/*
 * Uses Dagger's MembersInjector to fill the package-visible fields mGson and mApplication of an
 * AboutUsModel that already exists. The two Providers are held from construction on. Each
 * injectMembers call asks both of them for a value and hands it to the static setters. The static
 * setters can also be called on their own, so other code can inject one field without building an
 * injector.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsModel_MembersInjector implements MembersInjector<AboutUsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AboutUsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AboutUsModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AboutUsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AboutUsModel instance) {
        // Gson is set before Application. Each call draws a new value from each Provider, so the
        // provider's own scope decides whether the instance is shared.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AboutUsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AboutUsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
