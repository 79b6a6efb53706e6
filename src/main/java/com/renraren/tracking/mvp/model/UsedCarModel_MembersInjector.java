/*
 * Fills the Gson and Application fields of a UsedCarModel that already exists, implementing
 * Dagger's MembersInjector. create and the constructor just keep the providers. injectMembers
 * fetches a value from each one, Gson before Application, and hands it to a static setter that the
 * factory also calls directly.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsedCarModel_MembersInjector implements MembersInjector<UsedCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UsedCarModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UsedCarModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UsedCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UsedCarModel instance) {
    // The providers are asked afresh on every call, so sharing depends on their scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UsedCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UsedCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
