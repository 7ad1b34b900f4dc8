/*
 * Uses Dagger's MembersInjector to fill BusinessAddGoodsModel's mGson and mApplication fields on
 * an existing instance. Both Providers are captured in the constructor. injectMembers asks each
 * one for a value and writes it through a static setter. The setters are public and static, so
 * callers can also inject a single field without an injector.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessAddGoodsModel_MembersInjector implements MembersInjector<BusinessAddGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessAddGoodsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessAddGoodsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessAddGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessAddGoodsModel instance) {
    // The fields are set in the order Gson, then Application. Each call draws one value from each
    // Provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessAddGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessAddGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
