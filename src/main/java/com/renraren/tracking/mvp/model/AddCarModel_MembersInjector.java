/*
 * Writes AddCarModel's two injected fields from stored providers, either both at once through
 * injectMembers or one at a time through the static setters that AddCarModel_Factory calls after
 * constructing the model.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarModel_MembersInjector implements MembersInjector<AddCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCarModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only stores the providers; nothing is drawn from them until injectMembers runs.
   */
  public static MembersInjector<AddCarModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddCarModel instance) {
    // Each call to injectMembers pulls a new value from each provider. Gson and Application are
    // independent, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class must stay in AddCarModel's package;
   * a null argument leaves the field null.
   */
  public static void injectMGson(AddCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
