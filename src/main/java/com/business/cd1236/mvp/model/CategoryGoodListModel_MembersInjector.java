/*
 * Sets the two injected fields of a CategoryGoodListModel that has already been constructed,
 * taking values from a Gson provider and an Application provider. injectMembers reads each
 * provider once and passes the values to the static setters. Other code can also call those
 * setters directly on a new instance.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryGoodListModel_MembersInjector implements MembersInjector<CategoryGoodListModel> {
  /**
   * The provider is kept rather than a Gson value, so each injectMembers call asks it again.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryGoodListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CategoryGoodListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryGoodListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CategoryGoodListModel instance) {
    // Gson is assigned before Application. Whether repeated calls get the same Gson depends on how
    // the provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the model's package-visible field, so this class must stay in the model's
   * package.
   */
  public static void injectMGson(CategoryGoodListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CategoryGoodListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
