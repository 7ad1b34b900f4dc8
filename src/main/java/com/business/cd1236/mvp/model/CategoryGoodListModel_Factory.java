/*
 * Creates CategoryGoodListModel instances for Dagger: get builds the model with the repository
 * manager from its provider, then fills the Gson and Application fields through the members
 * injector's static setters. Every get call returns a new object and asks all three providers
 * again, so any sharing depends on the providers passed in.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryGoodListModel_Factory implements Factory<CategoryGoodListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryGoodListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CategoryGoodListModel get() {
    // The field setters need an existing object, so construction must come first.
    CategoryGoodListModel instance =
        newInstance(repositoryManagerProvider.get());
    CategoryGoodListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CategoryGoodListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CategoryGoodListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryGoodListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the Gson and Application fields stay null unless something
   * injects them afterwards.
   */
  public static CategoryGoodListModel newInstance(IRepositoryManager repositoryManager) {
    return new CategoryGoodListModel(repositoryManager);
  }
}
