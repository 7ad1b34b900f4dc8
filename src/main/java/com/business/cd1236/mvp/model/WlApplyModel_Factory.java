/*
 * Creates WlApplyModel objects for the injection graph. Only get() requests values; the
 * constructor and create keep the three Providers. The repository manager is fetched first because
 * construction depends on it. mGson and mApplication are then assigned through
 * WlApplyModel_MembersInjector's static setters, which can only act on an existing object.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WlApplyModel_Factory implements Factory<WlApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WlApplyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WlApplyModel get() {
    // No instance is kept between calls, so each get() builds a new model.
    WlApplyModel instance = newInstance(repositoryManagerProvider.get());
    WlApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WlApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WlApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WlApplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction; the injected fields are left null by this method.
   */
  public static WlApplyModel newInstance(IRepositoryManager repositoryManager) {
    return new WlApplyModel(repositoryManager);
  }
}
