/*
 * Assigns a PaySettleInModel's Gson and Application fields after it is built. Both providers are
 * stored when the injector is made, and injectMembers takes a value from each and writes it
 * through the static setters. The factory calls those same setters directly, so both paths fill
 * the fields the same way.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySettleInModel_MembersInjector implements MembersInjector<PaySettleInModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaySettleInModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PaySettleInModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaySettleInModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson goes in before Application; neither setter reads the other field, so the order carries no
   * dependency.
   */
  @Override
  public void injectMembers(PaySettleInModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PaySettleInModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PaySettleInModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
