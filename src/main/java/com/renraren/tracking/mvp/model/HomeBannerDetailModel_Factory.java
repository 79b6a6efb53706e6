/*
 * Produces HomeBannerDetailModel objects: get() hands off to provideInstance, which constructs the
 * model from the repository manager and then sets its Gson and Application fields through
 * HomeBannerDetailModel_MembersInjector. No instance is cached here, so each get() makes a new
 * model and reads each provider once more. create keeps the three providers for later, and
 * newHomeBannerDetailModel builds a model with only the repository manager, so both injected
 * fields remain null.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBannerDetailModel_Factory implements Factory<HomeBannerDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeBannerDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeBannerDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The field setters run after the constructor returns, so the constructor sees mGson and
   * mApplication as null.
   */
  public static HomeBannerDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    HomeBannerDetailModel instance = new HomeBannerDetailModel(repositoryManagerProvider.get());
    HomeBannerDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeBannerDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeBannerDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeBannerDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeBannerDetailModel newHomeBannerDetailModel(
      IRepositoryManager repositoryManager) {
    return new HomeBannerDetailModel(repositoryManager);
  }
}
