/*
 * Sets the Gson and Application fields of a CategoryShopModel after it has been constructed.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * setter. CategoryShopModel_Factory.get calls the same setters directly.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryShopModel_MembersInjector implements MembersInjector<CategoryShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryShopModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CategoryShopModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CategoryShopModel instance) {
    // Both providers are asked again on every call, Gson before Application. Reinjecting
    // overwrites the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns with no check, so a null argument leaves the field null.
   */
  public static void injectMGson(CategoryShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CategoryShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
