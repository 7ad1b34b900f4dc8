/*
 * Assigns a Gson and an Application to the fields of a BusinessGoodsManageSortModel created
 * elsewhere. create and the constructor only capture the two providers. The work happens in
 * injectMembers, which asks each provider for a value and stores it through the static setters,
 * first Gson and then Application.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessGoodsManageSortModel_MembersInjector implements MembersInjector<BusinessGoodsManageSortModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessGoodsManageSortModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessGoodsManageSortModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessGoodsManageSortModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this twice is allowed; the second call replaces both fields with new provider results.
   */
  @Override
  public void injectMembers(BusinessGoodsManageSortModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessGoodsManageSortModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessGoodsManageSortModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
