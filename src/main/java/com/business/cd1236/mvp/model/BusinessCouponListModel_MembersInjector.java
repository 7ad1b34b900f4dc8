/*
 * Uses Dagger's MembersInjector to set BusinessCouponListModel's @Inject fields mGson and
 * mApplication from two Providers. injectMembers serves instances that were built elsewhere. The
 * static setters are the same ones BusinessCouponListModel_Factory calls right after the
 * constructor. Both paths therefore assign the fields in the same way and in the same order.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCouponListModel_MembersInjector implements MembersInjector<BusinessCouponListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BusinessCouponListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BusinessCouponListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BusinessCouponListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BusinessCouponListModel instance) {
        // The fields are set in the order Gson, then Application. Each call draws a value from
        // each Provider.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BusinessCouponListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BusinessCouponListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
