/*
 * Fills the Gson and Application fields of an already built BusinessCouponModel from two
 * providers. injectMembers reads each provider once per call and passes the values to the static
 * setters, which the factory also calls straight after construction. Nothing is cached, so a
 * second call overwrites both fields with whatever the providers return then.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCouponModel_MembersInjector implements MembersInjector<BusinessCouponModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessCouponModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessCouponModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessCouponModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write; a null argument is stored unchanged.
   */
  public static void injectMGson(BusinessCouponModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessCouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
