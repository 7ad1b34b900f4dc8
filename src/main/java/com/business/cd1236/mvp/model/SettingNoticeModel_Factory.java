/*
 * Builds complete SettingNoticeModel objects for Dagger. get constructs one from the repository
 * manager provider. It then assigns the Gson and Application fields through
 * SettingNoticeModel_MembersInjector's static setters and returns it. newInstance runs new on
 * every call, so each get gives a distinct model. create and newInstance expose the factory and
 * the bare construction step as static methods.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingNoticeModel_Factory implements Factory<SettingNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingNoticeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come first because the setters write into an existing object; the returned
   * model already has both fields set.
   */
  @Override
  public SettingNoticeModel get() {
    SettingNoticeModel instance = newInstance(repositoryManagerProvider.get());
    SettingNoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingNoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingNoticeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model; mGson and mApplication stay null until injected.
   */
  public static SettingNoticeModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingNoticeModel(repositoryManager);
  }
}
