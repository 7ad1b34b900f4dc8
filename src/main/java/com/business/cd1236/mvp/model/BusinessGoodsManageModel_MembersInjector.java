/*
 * Performs field injection for BusinessGoodsManageModel: two stored providers supply a Gson and an
 * Application, and injectMembers copies one value from each into the matching fields of the
 * instance passed in. The static setters do the actual writes and need no injector object, so
 * anything that already has the values can reuse them.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessGoodsManageModel_MembersInjector implements MembersInjector<BusinessGoodsManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessGoodsManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessGoodsManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessGoodsManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessGoodsManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessGoodsManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The instance must be non-null, or the field write throws NullPointerException.
   */
  public static void injectMApplication(BusinessGoodsManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
