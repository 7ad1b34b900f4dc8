/*
 * Sets the two injected fields, mGson and mApplication, on a StoreCouponsModel that already
 * exists, using Providers kept since construction. injectMembers asks each Provider for a value
 * and passes it to the matching static setter, Gson before Application. The static setters write
 * the field directly, so a caller that already holds values can skip the Providers.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCouponsModel_MembersInjector implements MembersInjector<StoreCouponsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreCouponsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreCouponsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreCouponsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreCouponsModel instance) {
    // Each Provider is queried again on every call, so repeated calls may hand out different
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreCouponsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      StoreCouponsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
