/*
 * Writes the injected Gson and Application into a ReviseNickNameModel once it exists. The injector
 * keeps the two providers it was given. injectMembers queries each provider and passes the results
 * to the static setters, which assign the package-visible fields directly. It does no construction
 * of its own, so the instance must already be built.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviseNickNameModel_MembersInjector implements MembersInjector<ReviseNickNameModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReviseNickNameModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReviseNickNameModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReviseNickNameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both values come from the providers at call time, so repeating the call overwrites the fields
   * with the providers' current output.
   */
  @Override
  public void injectMembers(ReviseNickNameModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReviseNickNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReviseNickNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
