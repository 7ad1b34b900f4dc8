/*
 * Produces StoreInfoModel objects for the injection graph. The constructor and create only store
 * the three Providers, and nothing is requested until get() runs. get() resolves the repository
 * manager first because the constructor needs it. It then fills mGson and mApplication through
 * StoreInfoModel_MembersInjector's static setters, since fields can only be set once the object
 * exists.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreInfoModel_Factory implements Factory<StoreInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreInfoModel get() {
    // get() keeps no cached instance, so every call builds a separate model.
    StoreInfoModel instance = newInstance(repositoryManagerProvider.get());
    StoreInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is a bare constructor call; mGson and mApplication stay null until the setters run.
   */
  public static StoreInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreInfoModel(repositoryManager);
  }
}
