/*
 * Assigns a SearchOrderModel's Gson and Application fields after it exists. The injector stores
 * two providers. injectMembers reads each once per call and routes the values through the static
 * setters. SearchOrderModel_Factory also calls those setters after building an instance.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrderModel_MembersInjector implements MembersInjector<SearchOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A repeat call on the same object replaces both fields with the providers' current values.
   */
  @Override
  public void injectMembers(SearchOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
