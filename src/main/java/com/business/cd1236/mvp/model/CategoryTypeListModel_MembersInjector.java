/*
 * Injects mGson and mApplication into an existing CategoryTypeListModel. injectMembers takes a
 * value from each stored provider and passes it to the two static setters.
 * CategoryTypeListModel_Factory.get also calls those setters directly after constructing the
 * model.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryTypeListModel_MembersInjector implements MembersInjector<CategoryTypeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryTypeListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CategoryTypeListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryTypeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CategoryTypeListModel instance) {
    // Each call reads both providers again, Gson before Application, and replaces the current
    // field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write. A null Gson is accepted and simply stored.
   */
  public static void injectMGson(CategoryTypeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CategoryTypeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
