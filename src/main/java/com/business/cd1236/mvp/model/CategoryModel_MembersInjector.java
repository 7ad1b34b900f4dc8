/*
 * Injects the Gson and Application fields into a CategoryModel instance that already exists. The
 * two providers are kept for the injector's whole life. injectMembers asks each of them once per
 * call, and each value goes through its own static setter.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryModel_MembersInjector implements MembersInjector<CategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CategoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CategoryModel instance) {
    // Runs Gson before Application. If a provider throws, the fields assigned before it keep their
    // new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so that a factory can set the field without building an injector. The model's field
   * must stay visible to this package.
   */
  public static void injectMGson(CategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
