/*
 * Uses Dagger's MembersInjector to set BrowseRecordModel's mGson and mApplication after the model
 * has been constructed. The injector holds a Provider for each field. injectMembers takes a value
 * from each Provider in turn and assigns it through a public static setter. Other injection code
 * can also use that setter to fill a single field.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseRecordModel_MembersInjector implements MembersInjector<BrowseRecordModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BrowseRecordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BrowseRecordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BrowseRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BrowseRecordModel instance) {
        // The fields are written in the order Gson, then Application. How often the value is
        // shared depends on how each Provider is scoped.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BrowseRecordModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BrowseRecordModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
