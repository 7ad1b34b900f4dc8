/*
 * Builds StoreSearchOrderModel instances when the injection graph asks for one. Storing the three
 * Providers is all the constructor and create do. get() resolves the repository manager before
 * anything else, since the constructor needs it. It then writes mGson and mApplication through
 * StoreSearchOrderModel_MembersInjector's static setters, which needs the constructed object.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSearchOrderModel_Factory implements Factory<StoreSearchOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSearchOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreSearchOrderModel get() {
    // get() retains no instance, so every call returns a newly built model.
    StoreSearchOrderModel instance = newInstance(repositoryManagerProvider.get());
    StoreSearchOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreSearchOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreSearchOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSearchOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only; mGson and mApplication remain null until set separately.
   */
  public static StoreSearchOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreSearchOrderModel(repositoryManager);
  }
}
