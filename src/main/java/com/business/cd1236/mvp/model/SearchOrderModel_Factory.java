/*
 * Builds a complete SearchOrderModel for Dagger. get first constructs the model from the
 * repository manager provider. It then sets the Gson and Application fields through
 * SearchOrderModel_MembersInjector's static setters and returns the filled object. Since
 * newInstance runs new each time, each get yields a distinct model. create wraps the constructor
 * for callers that want a factory without naming the class.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOrderModel_Factory implements Factory<SearchOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The object must exist before its fields can be set, which is why construction precedes both
   * setter calls.
   */
  @Override
  public SearchOrderModel get() {
    SearchOrderModel instance = newInstance(repositoryManagerProvider.get());
    SearchOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the returned model still has null mGson and mApplication.
   */
  public static SearchOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchOrderModel(repositoryManager);
  }
}
