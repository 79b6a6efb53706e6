/*
 * Constructs TrafficModel objects for Dagger. get hands off to provideInstance, which creates the
 * model with the repository manager and then sets its Gson and Application fields through
 * TrafficModel_MembersInjector, so every get produces a fresh, fully injected model. create
 * combines three providers into a factory. newTrafficModel runs just the constructor, so the two
 * injected fields remain null.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficModel_Factory implements Factory<TrafficModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrafficModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TrafficModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Field injection can only follow construction, since the setters need the instance. Each of
    // the three providers is read once per model.
    TrafficModel instance = new TrafficModel(repositoryManagerProvider.get());
    TrafficModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrafficModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrafficModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TrafficModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TrafficModel newTrafficModel(IRepositoryManager repositoryManager) {
    return new TrafficModel(repositoryManager);
  }
}
