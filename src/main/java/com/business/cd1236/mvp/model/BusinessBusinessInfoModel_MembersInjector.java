/*
 * Uses Dagger's MembersInjector to fill BusinessBusinessInfoModel's mGson and mApplication fields
 * on an instance that already exists. The injector keeps a Provider for each field. injectMembers
 * pulls one value from each Provider and writes it through a public static setter. Other code can
 * call that setter to inject a single field.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessBusinessInfoModel_MembersInjector implements MembersInjector<BusinessBusinessInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessBusinessInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessBusinessInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessBusinessInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessBusinessInfoModel instance) {
    // The fields are set in the order Gson, then Application. Each call asks the Providers again,
    // so the Provider's scope decides whether the instance is shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessBusinessInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessBusinessInfoModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
