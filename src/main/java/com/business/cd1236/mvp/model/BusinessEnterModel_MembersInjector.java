/*
 * Sets the Gson and Application fields on a BusinessEnterModel instance that already exists. The
 * injector keeps only the two providers. injectMembers pulls one value from each on every call and
 * routes it through the static setters, which other code may also call directly to skip the
 * providers.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessEnterModel_MembersInjector implements MembersInjector<BusinessEnterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessEnterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessEnterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessEnterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is fetched and assigned before Application, and each call overwrites earlier values.
   */
  @Override
  public void injectMembers(BusinessEnterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessEnterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessEnterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
