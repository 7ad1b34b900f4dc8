/*
 * Fills the Gson and Application fields of an already built OrderSettleModel through Dagger's
 * MembersInjector contract. The two providers are kept from construction on, and injectMembers
 * draws one value from each per call and passes it to the static setters. Those setters assign the
 * fields directly and can be called without an injector object.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSettleModel_MembersInjector implements MembersInjector<OrderSettleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSettleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderSettleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderSettleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again and writes whatever they return over the current field
   * values.
   */
  @Override
  public void injectMembers(OrderSettleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderSettleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderSettleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
