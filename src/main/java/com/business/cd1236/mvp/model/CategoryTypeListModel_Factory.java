/*
 * Creates CategoryTypeListModel objects for injection. get constructs the model with a repository
 * manager from its provider through newInstance, then fills mGson and mApplication through the
 * static setters of CategoryTypeListModel_MembersInjector. Each provider is read on every get
 * call. create builds a factory from the three providers.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryTypeListModel_Factory implements Factory<CategoryTypeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryTypeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CategoryTypeListModel get() {
    // The instance must exist before field injection, so this order cannot change. The returned
    // model carries all three dependencies.
    CategoryTypeListModel instance = newInstance(repositoryManagerProvider.get());
    CategoryTypeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CategoryTypeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CategoryTypeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryTypeListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model only. The injected fields stay null until get sets them.
   */
  public static CategoryTypeListModel newInstance(IRepositoryManager repositoryManager) {
    return new CategoryTypeListModel(repositoryManager);
  }
}
