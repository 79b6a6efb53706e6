/*
 * Creates DivingSchoolModel for the dependency graph in two steps: construction with the
 * repository manager, then field injection of Gson and Application through
 * DivingSchoolModel_MembersInjector. get() delegates to the static provideInstance, so every call
 * makes a new model and asks each provider again. create only stores the providers;
 * newDivingSchoolModel builds a model without the field step, so its Gson and Application stay
 * null.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivingSchoolModel_Factory implements Factory<DivingSchoolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DivingSchoolModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DivingSchoolModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields are null while the constructor runs and are set only after it returns, so the
   * constructor must not rely on them.
   */
  public static DivingSchoolModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    DivingSchoolModel instance = new DivingSchoolModel(repositoryManagerProvider.get());
    DivingSchoolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DivingSchoolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DivingSchoolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DivingSchoolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DivingSchoolModel newDivingSchoolModel(IRepositoryManager repositoryManager) {
    return new DivingSchoolModel(repositoryManager);
  }
}
