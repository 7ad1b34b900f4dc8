/*
 * Fills a SettingNoticeModel's Gson and Application fields once it exists. Two providers are
 * captured at construction. injectMembers pulls a value from each and passes it to the static
 * setters, which SettingNoticeModel_Factory also calls directly after building a model.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingNoticeModel_MembersInjector implements MembersInjector<SettingNoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingNoticeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingNoticeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again on the same instance replaces both fields with the providers' current
   * values.
   */
  @Override
  public void injectMembers(SettingNoticeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettingNoticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SettingNoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
