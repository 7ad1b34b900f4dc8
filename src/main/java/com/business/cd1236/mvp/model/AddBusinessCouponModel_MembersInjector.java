/*
 * Uses Dagger's MembersInjector to set AddBusinessCouponModel's @Inject fields mGson and
 * mApplication from two Providers. injectMembers covers the case of an instance built somewhere
 * else. The static setters are shared with AddBusinessCouponModel_Factory, which calls them right
 * after the constructor. Both paths therefore assign the fields in the same way and in the same
 * order.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBusinessCouponModel_MembersInjector implements MembersInjector<AddBusinessCouponModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AddBusinessCouponModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AddBusinessCouponModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AddBusinessCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AddBusinessCouponModel instance) {
        // Gson is set first, then Application. Each call takes a value from the matching Provider.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AddBusinessCouponModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AddBusinessCouponModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
