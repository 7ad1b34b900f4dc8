/*
 * Produces filled SelPhotoModel objects for Dagger. get constructs the model from the repository
 * manager provider. It then writes the Gson and Application fields through
 * SelPhotoModel_MembersInjector's static setters before returning. Because newInstance always
 * calls new, separate get calls return separate objects. create and newInstance are static
 * shortcuts for making the factory and for bare construction.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelPhotoModel_Factory implements Factory<SelPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelPhotoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The setters need an existing instance, so constructor injection must finish before field
   * injection; callers never see an unfilled model.
   */
  @Override
  public SelPhotoModel get() {
    SelPhotoModel instance = newInstance(repositoryManagerProvider.get());
    SelPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static SelPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new SelPhotoModel(repositoryManager);
  }
}
