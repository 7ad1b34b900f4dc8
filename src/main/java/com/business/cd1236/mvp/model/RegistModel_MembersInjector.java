/*
 * Fills a RegistModel's Gson and Application fields by way of Dagger's MembersInjector. create and
 * the constructor only store the two providers. injectMembers reads one value from each and routes
 * it through the static setters, which plain code can also call to set a field by hand.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistModel_MembersInjector implements MembersInjector<RegistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegistModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegistModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegistModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both fields are written on each call, so values set earlier are replaced, not kept.
   */
  @Override
  public void injectMembers(RegistModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
