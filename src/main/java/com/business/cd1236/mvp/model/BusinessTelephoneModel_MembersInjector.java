/*
 * Injects a Gson and an Application into the fields of a BusinessTelephoneModel that was created
 * elsewhere. The injector holds providers rather than values. injectMembers fetches from both on
 * each call before delegating to the static setters that do the field writes.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessTelephoneModel_MembersInjector implements MembersInjector<BusinessTelephoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessTelephoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessTelephoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessTelephoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application.
   */
  @Override
  public void injectMembers(BusinessTelephoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessTelephoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment; a null Application passed here is stored as null.
   */
  public static void injectMApplication(BusinessTelephoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
