/*
 * Performs field injection for RevisePswModel. The constructor and create capture a Gson provider
 * and an Application provider, and injectMembers asks each for a value and stores it through
 * injectMGson and injectMApplication. Those two static setters do plain field assignments that
 * anyone holding an instance can reuse.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePswModel_MembersInjector implements MembersInjector<RevisePswModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RevisePswModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RevisePswModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RevisePswModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned first, then Application; the two writes are independent, and a repeated call
   * replaces both.
   */
  @Override
  public void injectMembers(RevisePswModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RevisePswModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RevisePswModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
