/*
 * Dagger Factory for RefuelPresenter: it holds six providers, and on every get() resolves each
 * one, constructs the presenter from the model and view, then assigns the four remaining fields
 * via RefuelPresenter_MembersInjector before returning it. create only wraps the providers, and
 * newRefuelPresenter builds through the constructor alone, so its fields are never injected.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.contract.RefuelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefuelPresenter_Factory implements Factory<RefuelPresenter> {
  private final Provider<RefuelContract.Model> modelProvider;

  private final Provider<RefuelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; resolution waits until get().
   */
  public RefuelPresenter_Factory(Provider<RefuelContract.Model> modelProvider,
      Provider<RefuelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RefuelPresenter get() {
    // Each call resolves all six providers and returns a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static RefuelPresenter provideInstance(Provider<RefuelContract.Model> modelProvider,
      Provider<RefuelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The fields are set only after the constructor returns, so they are null while it runs.
    RefuelPresenter instance = new RefuelPresenter(modelProvider.get(), rootViewProvider.get());
    RefuelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RefuelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RefuelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RefuelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RefuelPresenter_Factory create(Provider<RefuelContract.Model> modelProvider,
      Provider<RefuelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RefuelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only: mErrorHandler, mApplication, mImageLoader and mAppManager remain null until
   * assigned some other way.
   */
  public static RefuelPresenter newRefuelPresenter(RefuelContract.Model model,
      RefuelContract.View rootView) {
    return new RefuelPresenter(model, rootView);
  }
}
