/*
 * Supplies StoreOrderModel objects to the injection graph. The constructor and create just hold on
 * to the three Providers. get() first obtains the repository manager, because construction
 * requires it, and then injects mGson and mApplication via StoreOrderModel_MembersInjector's
 * static setters. Field injection cannot happen before the object exists.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOrderModel_Factory implements Factory<StoreOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreOrderModel get() {
    // Nothing is cached between calls, so each get() yields a new model.
    StoreOrderModel instance = newInstance(repositoryManagerProvider.get());
    StoreOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; the two injected fields are still null when this returns.
   */
  public static StoreOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreOrderModel(repositoryManager);
  }
}
