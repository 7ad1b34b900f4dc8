/*
 * Performs field injection on a BusinessQualificationsModel: it keeps a Gson provider and an
 * Application provider, and injectMembers copies one value from each into the target's fields. The
 * writes go through public static setters, so a caller that already owns the dependencies can set
 * them without building an injector.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessQualificationsModel_MembersInjector implements MembersInjector<BusinessQualificationsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessQualificationsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessQualificationsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessQualificationsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessQualificationsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessQualificationsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The target has to be non-null; the value is stored as given, with no check.
   */
  public static void injectMApplication(BusinessQualificationsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
