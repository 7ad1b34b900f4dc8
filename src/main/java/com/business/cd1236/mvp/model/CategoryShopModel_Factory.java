/*
 * Produces CategoryShopModel objects. It first constructs one through newInstance with a
 * repository manager from its provider, then sets mGson and mApplication through the
 * CategoryShopModel_MembersInjector setters. get reads every provider on each call, and create
 * wraps the three providers in a new factory.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryShopModel_Factory implements Factory<CategoryShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CategoryShopModel get() {
    // Construction has to come before the setters, which write into this instance. The repository
    // manager is fixed at construction, while the other two dependencies are set afterwards.
    CategoryShopModel instance = newInstance(repositoryManagerProvider.get());
    CategoryShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CategoryShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CategoryShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used by get. On its own it returns a model with both injected fields still null.
   */
  public static CategoryShopModel newInstance(IRepositoryManager repositoryManager) {
    return new CategoryShopModel(repositoryManager);
  }
}
