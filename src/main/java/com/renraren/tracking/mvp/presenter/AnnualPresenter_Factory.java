/*
 * Builds AnnualPresenter for Dagger in two steps. The constructor takes the model and view, then
 * provideInstance passes each of the five remaining provider values, including the AnnualRequest
 * form, to a static AnnualPresenter_MembersInjector method. get() delegates to provideInstance
 * with the stored providers, so each call makes a new presenter and asks every provider once.
 * create wraps providers into a factory, and newAnnualPresenter only constructs.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.contract.AnnualContract;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnualPresenter_Factory implements Factory<AnnualPresenter> {
  private final Provider<AnnualContract.Model> modelProvider;

  private final Provider<AnnualContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Whatever this returns becomes the presenter's form object. Whether two presenters share one
   * object depends on how AnnualRequest is bound.
   */
  private final Provider<AnnualRequest> mAnnualRequestProvider;

  public AnnualPresenter_Factory(
      Provider<AnnualContract.Model> modelProvider,
      Provider<AnnualContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AnnualRequest> mAnnualRequestProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAnnualRequestProvider = mAnnualRequestProvider;
  }

  @Override
  public AnnualPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAnnualRequestProvider);
  }

  /**
   * Model and view are fetched for the constructor, and the other five providers are called
   * afterwards in field order.
   */
  public static AnnualPresenter provideInstance(
      Provider<AnnualContract.Model> modelProvider,
      Provider<AnnualContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AnnualRequest> mAnnualRequestProvider) {
    AnnualPresenter instance =
        new AnnualPresenter(modelProvider.get(), rootViewProvider.get());
    AnnualPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnnualPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AnnualPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AnnualPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The form is passed last; it must be in place before requestQIToken callbacks or
    // addYearCheckMessage run.
    AnnualPresenter_MembersInjector.injectMAnnualRequest(instance, mAnnualRequestProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the seven providers in a new factory without calling any of
   * them.
   */
  public static AnnualPresenter_Factory create(
      Provider<AnnualContract.Model> modelProvider,
      Provider<AnnualContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AnnualRequest> mAnnualRequestProvider) {
    return new AnnualPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAnnualRequestProvider);
  }

  /**
   * Constructs with no field values. The caller must supply them before using request methods,
   * since each one passes mErrorHandler and two of them use mAnnualRequest.
   */
  public static AnnualPresenter newAnnualPresenter(
      AnnualContract.Model model, AnnualContract.View rootView) {
    return new AnnualPresenter(model, rootView);
  }
}
