/*
 * Sets DivingSchoolModel's Gson and Application fields on an existing instance: injectMembers
 * takes one value from each provider and passes it to the static setters, which
 * DivingSchoolModel_Factory also calls directly after construction. Direct field assignment works
 * because the fields are package-private and this class sits in the same package.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DivingSchoolModel_MembersInjector implements MembersInjector<DivingSchoolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DivingSchoolModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DivingSchoolModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DivingSchoolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again overwrites both fields with whatever the providers return next.
   */
  @Override
  public void injectMembers(DivingSchoolModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DivingSchoolModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DivingSchoolModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
