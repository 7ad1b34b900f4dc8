/*
 * Sets the Gson and Application fields of a BusinessQualificationsUploadModel after the object is
 * built. Construction only stores the two providers. Every injectMembers call then pulls a value
 * from each, Gson first, and stores it through the matching static setter, so repeated calls
 * simply overwrite the fields.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessQualificationsUploadModel_MembersInjector implements MembersInjector<BusinessQualificationsUploadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessQualificationsUploadModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessQualificationsUploadModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessQualificationsUploadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessQualificationsUploadModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Usable without an injector instance, for example right after a factory constructs the model.
   */
  public static void injectMGson(BusinessQualificationsUploadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessQualificationsUploadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
