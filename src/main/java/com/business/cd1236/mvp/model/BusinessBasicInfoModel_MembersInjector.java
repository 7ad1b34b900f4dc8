/*
 * Uses Dagger's MembersInjector to set BusinessBasicInfoModel's mGson and mApplication after
 * construction. The two Providers are stored from the constructor on. injectMembers takes one
 * value from each Provider and passes it to the matching static setter. That setter can also be
 * called directly to write one field.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessBasicInfoModel_MembersInjector implements MembersInjector<BusinessBasicInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessBasicInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessBasicInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessBasicInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessBasicInfoModel instance) {
    // The fields are written in the order Gson, then Application. If the Gson Provider throws,
    // mApplication is never set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessBasicInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessBasicInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
