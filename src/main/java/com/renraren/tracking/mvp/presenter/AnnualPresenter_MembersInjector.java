/*
 * Injects five dependencies into the fields of an already built AnnualPresenter. The create
 * factory stores five providers, and injectMembers pulls one value from each in a fixed order and
 * passes it to a static setter. Each setter writes the field directly, so those fields cannot be
 * private. The setters can also be called alone to set one field.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnualPresenter_MembersInjector implements MembersInjector<AnnualPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AnnualRequest> mAnnualRequestProvider;

  /**
   * The providers are stored without being called, so no value is fetched until injectMembers
   * runs. Whether each run gets a new or shared object depends on the provider passed in.
   */
  public AnnualPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AnnualRequest> mAnnualRequestProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAnnualRequestProvider = mAnnualRequestProvider;
  }

  public static MembersInjector<AnnualPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AnnualRequest> mAnnualRequestProvider) {
    return new AnnualPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAnnualRequestProvider);
  }

  @Override
  public void injectMembers(AnnualPresenter instance) {
    // Each get() runs once per call, in this order. If any provider throws, the fields after it
    // stay unset, while the ones before it keep their new values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAnnualRequest(instance, mAnnualRequestProvider.get());
  }

  public static void injectMErrorHandler(AnnualPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AnnualPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AnnualPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AnnualPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAnnualRequest(AnnualPresenter instance, AnnualRequest mAnnualRequest) {
    // There is no null check, so a null from the provider is written as is and leaves the field
    // null.
    instance.mAnnualRequest = mAnnualRequest;
  }
}
