/*
 * Builds a complete PaySettleInModel for Dagger. get constructs the object from the repository
 * manager provider, then sets its Gson and Application fields through
 * PaySettleInModel_MembersInjector's static setters before returning it. newInstance always runs
 * new, so every get call yields a distinct object. create and newInstance offer the factory and
 * the bare construction step as static entry points.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySettleInModel_Factory implements Factory<PaySettleInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaySettleInModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come first because the setters need an existing object; the caller only ever
   * receives a model whose fields are already filled.
   */
  @Override
  public PaySettleInModel get() {
    PaySettleInModel instance = newInstance(repositoryManagerProvider.get());
    PaySettleInModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PaySettleInModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PaySettleInModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaySettleInModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor step, leaving mGson and mApplication null until they are injected
   * separately.
   */
  public static PaySettleInModel newInstance(IRepositoryManager repositoryManager) {
    return new PaySettleInModel(repositoryManager);
  }
}
