/*
 * Builds AddCarPresenter for Dagger in two steps. provideInstance first constructs the presenter
 * with the model and view from their providers, then sets the four @Inject fields through
 * AddCarPresenter_MembersInjector's static setters. get() delegates to provideInstance with the
 * stored providers, so each call makes a new presenter and asks every provider once. create wraps
 * a set of providers into a factory, and newAddCarPresenter only constructs.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.contract.AddCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCarPresenter_Factory implements Factory<AddCarPresenter> {
  /**
   * Providers are kept instead of values, so each get() fetches its dependencies anew.
   */
  private final Provider<AddCarContract.Model> modelProvider;

  private final Provider<AddCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddCarPresenter_Factory(
      Provider<AddCarContract.Model> modelProvider,
      Provider<AddCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AddCarPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The constructor must come first because the fields can only be assigned on an existing
   * instance. Model and view are fetched before construction, and the other four providers after.
   */
  public static AddCarPresenter provideInstance(
      Provider<AddCarContract.Model> modelProvider,
      Provider<AddCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    AddCarPresenter instance =
        new AddCarPresenter(modelProvider.get(), rootViewProvider.get());
    AddCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the six providers in a new factory without calling any of them.
   */
  public static AddCarPresenter_Factory create(
      Provider<AddCarContract.Model> modelProvider,
      Provider<AddCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddCarPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static AddCarPresenter newAddCarPresenter(
      AddCarContract.Model model, AddCarContract.View rootView) {
    return new AddCarPresenter(model, rootView);
  }
}
