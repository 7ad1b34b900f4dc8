/*
 * Sets the Gson and Application fields of an existing CitySelModel. injectMembers reads each
 * stored provider once per call and passes the values to the static setters.
 * CitySelModel_Factory.get calls the same setters after construction.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySelModel_MembersInjector implements MembersInjector<CitySelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CitySelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CitySelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CitySelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CitySelModel instance) {
    // Gson is set before Application. Calling this again replaces both fields with fresh provider
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as given, with no null check.
   */
  public static void injectMGson(CitySelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CitySelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
