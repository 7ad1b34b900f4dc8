/*
 * Builds a BusinessCouponModel for Dagger in two steps: the constructor receives the repository
 * manager, then the members injector's static setters fill the Gson and Application fields. Each
 * get call creates a new model and asks every provider again, so any sharing depends on the
 * providers handed in.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCouponModel_Factory implements Factory<BusinessCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessCouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessCouponModel get() {
    // Construction has to come first because the field setters need an existing instance to write
    // into.
    BusinessCouponModel instance =
        newInstance(repositoryManagerProvider.get());
    BusinessCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessCouponModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without field injection, so a caller using this alone gets null Gson and Application
   * fields.
   */
  public static BusinessCouponModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessCouponModel(repositoryManager);
  }
}
