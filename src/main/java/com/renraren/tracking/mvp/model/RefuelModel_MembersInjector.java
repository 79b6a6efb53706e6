/*
 * Assigns RefuelModel's Gson and Application fields after the object has been constructed.
 * injectMembers reads from each provider every time it runs and passes the values to the static
 * setters, which RefuelModel_Factory calls directly.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefuelModel_MembersInjector implements MembersInjector<RefuelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefuelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefuelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefuelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefuelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct assignment depends on RefuelModel's field being package-private and on this class
   * living in the same package.
   */
  public static void injectMGson(RefuelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RefuelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
