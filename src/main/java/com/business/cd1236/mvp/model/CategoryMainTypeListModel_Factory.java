/*
 * Builds CategoryMainTypeListModel objects in two steps. newInstance constructs the model with a
 * repository manager, then the members injector's static setters fill mGson and mApplication. The
 * factory stores three providers. get reads all three on every call, so each call yields a new
 * model unless an outer scope caches it. create is the static way to wire the providers into a
 * factory.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryMainTypeListModel_Factory implements Factory<CategoryMainTypeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryMainTypeListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CategoryMainTypeListModel get() {
    // The model must exist before its fields can be set, so construction comes first. A model
    // returned from get has all three dependencies in place.
    CategoryMainTypeListModel instance = newInstance(repositoryManagerProvider.get());
    CategoryMainTypeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CategoryMainTypeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CategoryMainTypeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Holds only the providers. No model is built until get is called.
    return new CategoryMainTypeListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this alone gives a model whose mGson and mApplication are still null. Only get fills
   * them.
   */
  public static CategoryMainTypeListModel newInstance(IRepositoryManager repositoryManager) {
    return new CategoryMainTypeListModel(repositoryManager);
  }
}
