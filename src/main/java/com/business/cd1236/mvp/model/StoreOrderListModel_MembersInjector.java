/*
 * Assigns Gson and Application to the fields of a StoreOrderListModel that already exists.
 * injectMembers takes one value from each Provider given at construction and passes it to the
 * matching static setter, Gson before Application. The factory for the same model uses these
 * static setters directly, so field writes go through one place.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreOrderListModel_MembersInjector implements MembersInjector<StoreOrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreOrderListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreOrderListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreOrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreOrderListModel instance) {
    // Values are requested anew on each call, so a second injection replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreOrderListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      StoreOrderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
