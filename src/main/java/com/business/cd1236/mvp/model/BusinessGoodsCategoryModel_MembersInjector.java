/*
 * Writes the Gson and Application dependencies into a BusinessGoodsCategoryModel after it has been
 * constructed. The two providers are stored at creation, and each injectMembers call draws a fresh
 * value from both before assigning them through the static setters. The target's fields therefore
 * reflect the providers at the time of the latest call.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessGoodsCategoryModel_MembersInjector implements MembersInjector<BusinessGoodsCategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessGoodsCategoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessGoodsCategoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessGoodsCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessGoodsCategoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so a factory can fill the field without holding an injector instance.
   */
  public static void injectMGson(BusinessGoodsCategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessGoodsCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
