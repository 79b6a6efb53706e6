/*
 * Supplies RefuelModel objects to Dagger. get calls provideInstance, which builds the model from
 * the repository manager and then fills its Gson and Application fields through
 * RefuelModel_MembersInjector, so each get returns a distinct, fully injected model. create turns
 * three providers into a factory. newRefuelModel skips field injection entirely, leaving mGson and
 * mApplication null.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefuelModel_Factory implements Factory<RefuelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefuelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RefuelModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RefuelModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The model is constructed before the setters run because they write into it. Every provider
    // is asked once for each build.
    RefuelModel instance = new RefuelModel(repositoryManagerProvider.get());
    RefuelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RefuelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RefuelModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RefuelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RefuelModel newRefuelModel(IRepositoryManager repositoryManager) {
    return new RefuelModel(repositoryManager);
  }
}
