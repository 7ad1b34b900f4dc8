/*
 * Completes a BusinessGoodsSortModel by injecting its Gson and Application fields after
 * construction. The injector holds providers rather than values, so every injectMembers call asks
 * them again. The static setters then write the results straight into the package-visible fields
 * of the target.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessGoodsSortModel_MembersInjector implements MembersInjector<BusinessGoodsSortModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessGoodsSortModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessGoodsSortModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessGoodsSortModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessGoodsSortModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static writer shared by injectMembers and any caller that already holds a Gson; it does no
   * checks.
   */
  public static void injectMGson(BusinessGoodsSortModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessGoodsSortModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
