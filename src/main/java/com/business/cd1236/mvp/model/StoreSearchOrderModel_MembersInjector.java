/*
 * Fills in the Gson and Application fields of a StoreSearchOrderModel that already exists.
 * injectMembers asks each Provider it received at construction for a value and passes the results
 * to the two static setters in a fixed order. The factory for this model calls those setters
 * directly, so both routes assign the fields identically.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSearchOrderModel_MembersInjector implements MembersInjector<StoreSearchOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSearchOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreSearchOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreSearchOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreSearchOrderModel instance) {
    // A fresh value is requested from each Provider per call, replacing whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreSearchOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      StoreSearchOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
