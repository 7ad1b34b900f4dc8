/*
 * Fills mGson and mApplication on an existing CategoryMainTypeListModel. injectMembers takes one
 * value from each stored provider and routes it through the two static setters.
 * CategoryMainTypeListModel_Factory.get also calls those setters right after it constructs a
 * model, so any change here affects both paths.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryMainTypeListModel_MembersInjector implements MembersInjector<CategoryMainTypeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryMainTypeListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CategoryMainTypeListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryMainTypeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CategoryMainTypeListModel instance) {
    // Each provider is read on every call, Gson first, then Application. Calling this twice
    // replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null clears the field.
   */
  public static void injectMGson(CategoryMainTypeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CategoryMainTypeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
