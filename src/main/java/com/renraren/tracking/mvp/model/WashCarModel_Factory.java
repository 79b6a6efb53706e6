/*
 * Produces WashCarModel objects for Dagger. It first runs the constructor with the repository
 * manager, then sets the Gson and Application fields through WashCarModel_MembersInjector's static
 * setters. get and provideInstance follow this same path, and create just keeps the three
 * providers.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WashCarModel_Factory implements Factory<WashCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WashCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WashCarModel get() {
    // Each call makes a fresh model; the factory keeps no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WashCarModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model exists before either field provider is asked, so its fields are null until both
    // setters have run.
    WashCarModel instance = new WashCarModel(repositoryManagerProvider.get());
    WashCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WashCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WashCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WashCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, with no member injection, so mGson and mApplication remain null here.
   */
  public static WashCarModel newWashCarModel(IRepositoryManager repositoryManager) {
    return new WashCarModel(repositoryManager);
  }
}
