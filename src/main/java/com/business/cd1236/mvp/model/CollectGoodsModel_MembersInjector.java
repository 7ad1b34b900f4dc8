/*
 * Injects the Gson and Application fields of a CollectGoodsModel that already exists. The injector
 * keeps the two providers, not their values. Each injectMembers call reads both providers and
 * passes the results through the static setters.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectGoodsModel_MembersInjector implements MembersInjector<CollectGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectGoodsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectGoodsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectGoodsModel instance) {
    // Assigns Gson before Application. If the second provider throws, the model keeps its new Gson
    // but not an Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so a factory can set the field without an injector instance. The field must stay
   * visible to this package.
   */
  public static void injectMGson(CollectGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
