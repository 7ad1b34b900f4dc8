/*
 * Writes Gson and Application into the fields of a WlApplyModel that has already been constructed.
 * injectMembers obtains one value from each stored Provider and passes it to the matching static
 * setter, Gson first. WlApplyModel_Factory relies on the same static setters after construction.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WlApplyModel_MembersInjector implements MembersInjector<WlApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WlApplyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WlApplyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WlApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WlApplyModel instance) {
    // Each call asks the Providers again, so injecting twice replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WlApplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WlApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
