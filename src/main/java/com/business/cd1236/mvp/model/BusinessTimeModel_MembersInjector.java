/*
 * Completes a BusinessTimeModel by assigning its Gson and Application fields. The two stored
 * providers are read on every injectMembers call, and the static setters write the results
 * directly. The setters therefore also work for callers that already hold both values.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessTimeModel_MembersInjector implements MembersInjector<BusinessTimeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessTimeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessTimeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessTimeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A second call replaces both fields rather than keeping the first values.
   */
  @Override
  public void injectMembers(BusinessTimeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessTimeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessTimeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
