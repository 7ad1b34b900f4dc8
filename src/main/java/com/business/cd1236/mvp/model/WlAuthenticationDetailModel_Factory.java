/*
 * Builds WlAuthenticationDetailModel instances on request from the injection graph. The
 * constructor and create store the three Providers without calling them. get() takes the
 * repository manager first, because the model cannot be constructed without it. It then injects
 * mGson and mApplication through the static setters of
 * WlAuthenticationDetailModel_MembersInjector, an order that field injection requires since it
 * needs an existing object.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WlAuthenticationDetailModel_Factory
    implements Factory<WlAuthenticationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WlAuthenticationDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WlAuthenticationDetailModel get() {
    // Every get() call produces a separate model; this factory caches nothing.
    WlAuthenticationDetailModel instance =
        newInstance(repositoryManagerProvider.get());
    WlAuthenticationDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WlAuthenticationDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WlAuthenticationDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WlAuthenticationDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, so mGson and mApplication are still null on return.
   */
  public static WlAuthenticationDetailModel newInstance(
      IRepositoryManager repositoryManager) {
    return new WlAuthenticationDetailModel(repositoryManager);
  }
}
