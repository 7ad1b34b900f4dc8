/*
 * Writes Gson and Application dependencies into an already constructed BusinessTitleModel. create
 * and the constructor just store the two providers. injectMembers takes one value from each per
 * call and assigns it through the matching static setter, leaving no cached state in the injector.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessTitleModel_MembersInjector implements MembersInjector<BusinessTitleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessTitleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessTitleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessTitleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessTitleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so that code holding a Gson can set the field without an injector object; any prior
   * value is overwritten.
   */
  public static void injectMGson(BusinessTitleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessTitleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
