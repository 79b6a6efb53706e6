/*
 * Assigns HomeBannerDetailModel's Gson and Application fields on an instance that already exists.
 * injectMembers pulls a value from each provider and passes it to the static setters, which the
 * factory also calls directly. The setters write the package-private fields, which works only
 * because this class lives in the same package.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBannerDetailModel_MembersInjector implements MembersInjector<HomeBannerDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeBannerDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeBannerDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeBannerDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and each call replaces the previous values with fresh
   * provider results.
   */
  @Override
  public void injectMembers(HomeBannerDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeBannerDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeBannerDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
