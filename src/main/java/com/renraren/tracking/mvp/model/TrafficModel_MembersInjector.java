/*
 * Fills the Gson and Application fields of a TrafficModel that already exists, implementing
 * Dagger's MembersInjector. The constructor and create only store the two providers. injectMembers
 * asks each provider for a value, Gson first, and passes it to a static setter that writes the
 * field directly.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficModel_MembersInjector implements MembersInjector<TrafficModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrafficModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrafficModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TrafficModel instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TrafficModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrafficModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
