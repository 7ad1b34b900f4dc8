/*
 * Sets mGson and mApplication on a StoreOrderModel that has already been constructed.
 * injectMembers draws one value from each Provider saved at construction and hands it to the
 * corresponding static setter, Gson first. The static setters are also what
 * StoreOrderModel_Factory calls after building the model.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreOrderModel_MembersInjector implements MembersInjector<StoreOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreOrderModel instance) {
    // The Providers are consulted on every call, so repeated injection overwrites earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      StoreOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
