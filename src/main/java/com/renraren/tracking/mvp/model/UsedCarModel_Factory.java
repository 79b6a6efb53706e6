/*
 * Builds UsedCarModel objects for Dagger in two steps. First the constructor receives the
 * repository manager. Then the Gson and Application fields are set through
 * UsedCarModel_MembersInjector's static setters. get and the static provideInstance share this
 * path, and create only stores the three providers.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedCarModel_Factory implements Factory<UsedCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UsedCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UsedCarModel get() {
    // Each call constructs a new model; the factory itself keeps no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UsedCarModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object is built before either field provider is asked, so both fields are null until the
    // setters below have run.
    UsedCarModel instance = new UsedCarModel(repositoryManagerProvider.get());
    UsedCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UsedCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UsedCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UsedCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so mGson and mApplication stay null unless a caller injects them.
   */
  public static UsedCarModel newUsedCarModel(IRepositoryManager repositoryManager) {
    return new UsedCarModel(repositoryManager);
  }
}
