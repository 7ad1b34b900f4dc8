/*
 * Sets a SelPhotoModel's Gson and Application fields after construction. The two providers are
 * held from the injector's creation on. injectMembers takes one value from each and passes it to
 * static setters that assign the fields directly, the same setters SelPhotoModel_Factory uses.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelPhotoModel_MembersInjector implements MembersInjector<SelPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelPhotoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelPhotoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written, then Application; neither write depends on the other, and a repeated call
   * overwrites both.
   */
  @Override
  public void injectMembers(SelPhotoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
