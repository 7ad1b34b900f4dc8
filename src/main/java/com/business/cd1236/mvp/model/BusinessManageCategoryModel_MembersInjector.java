/*
 * Fills the Gson and Application fields of a BusinessManageCategoryModel once it exists. Both
 * providers are captured when the injector is made through create or the constructor.
 * injectMembers later reads them and passes the values to static setters, which can also be called
 * without any injector, for example by a factory that has just built the model.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessManageCategoryModel_MembersInjector implements MembersInjector<BusinessManageCategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessManageCategoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessManageCategoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessManageCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessManageCategoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value without checking it.
   */
  public static void injectMGson(BusinessManageCategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessManageCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
