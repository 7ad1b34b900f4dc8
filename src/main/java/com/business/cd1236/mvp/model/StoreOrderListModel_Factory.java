/*
 * Creates StoreOrderListModel instances on demand. The three Providers are only stored by the
 * constructor and by create; get() is where values are requested. The repository manager must come
 * first because the model's constructor takes it. Only after the object exists are mGson and
 * mApplication set, through StoreOrderListModel_MembersInjector's static setters.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOrderListModel_Factory implements Factory<StoreOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreOrderListModel get() {
    // Every get() constructs a new model; this factory holds no instance between calls.
    StoreOrderListModel instance = newInstance(repositoryManagerProvider.get());
    StoreOrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreOrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreOrderListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without touching its injected fields, which remain null here.
   */
  public static StoreOrderListModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreOrderListModel(repositoryManager);
  }
}
