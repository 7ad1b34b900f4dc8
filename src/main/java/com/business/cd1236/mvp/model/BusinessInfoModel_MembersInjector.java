/*
 * Injects the Gson and Application fields of an existing BusinessInfoModel. The injector stores
 * two providers, and on each injectMembers call it takes one value from each and writes it through
 * the matching static setter. Values are not cached between calls.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessInfoModel_MembersInjector implements MembersInjector<BusinessInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application.
   */
  @Override
  public void injectMembers(BusinessInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment, so the field holds exactly what is passed, including null.
   */
  public static void injectMApplication(BusinessInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
