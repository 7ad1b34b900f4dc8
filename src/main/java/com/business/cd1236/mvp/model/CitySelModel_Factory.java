/*
 * Builds CitySelModel objects. newInstance constructs the model with a repository manager taken
 * from its provider, and the static setters of CitySelModel_MembersInjector then fill mGson and
 * mApplication. Every get call reads all three providers. create packages the providers into a new
 * factory.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySelModel_Factory implements Factory<CitySelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CitySelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CitySelModel get() {
    // The setters need an existing object, so construction comes first. The model returned from
    // get has the repository manager, Gson and Application all set.
    CitySelModel instance = newInstance(repositoryManagerProvider.get());
    CitySelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CitySelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CitySelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CitySelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used by get. Calling it directly gives a model whose injected fields are still null.
   */
  public static CitySelModel newInstance(IRepositoryManager repositoryManager) {
    return new CitySelModel(repositoryManager);
  }
}
