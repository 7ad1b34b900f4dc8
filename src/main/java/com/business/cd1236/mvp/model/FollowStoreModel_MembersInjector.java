/*
 * Sets the Gson and Application fields on an existing FollowStoreModel. injectMembers asks each
 * stored provider for a value on every call and passes it to the matching static setter. The
 * setters can also be called directly.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowStoreModel_MembersInjector implements MembersInjector<FollowStoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowStoreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowStoreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowStoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FollowStoreModel instance) {
    // Both providers are queried each time, Gson before Application. Reinjecting overwrites the
    // earlier references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment with no null check, relying on the model's field being visible to this
   * package.
   */
  public static void injectMGson(FollowStoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FollowStoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
