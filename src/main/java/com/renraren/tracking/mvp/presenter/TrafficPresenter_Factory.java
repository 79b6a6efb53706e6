/*
 * Builds TrafficPresenter instances in two steps: the constructor takes the model and the view,
 * and the other seven dependencies are then written into fields through
 * TrafficPresenter_MembersInjector's static setters. create stores nine providers. Each get()
 * calls provideInstance, which constructs a new presenter and pulls one value from every provider.
 * Nothing is cached here, so whether two presenters share a dependency depends on what each
 * provider returns.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.TrafficAdapter;
import com.renraren.tracking.mvp.contract.TrafficContract;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficPresenter_Factory implements Factory<TrafficPresenter> {
  /**
   * The first two providers feed the constructor; the remaining seven feed field injection.
   */
  private final Provider<TrafficContract.Model> modelProvider;

  private final Provider<TrafficContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TrafficAdapter> mTrafficAdapterProvider;

  private final Provider<List<TrafficListResult.ListBean>> mTrafficListProvider;

  private final Provider<View> headViewProvider;

  /**
   * Only stores the providers; none is read until get() runs.
   */
  public TrafficPresenter_Factory(
      Provider<TrafficContract.Model> modelProvider,
      Provider<TrafficContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TrafficAdapter> mTrafficAdapterProvider,
      Provider<List<TrafficListResult.ListBean>> mTrafficListProvider,
      Provider<View> headViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mTrafficAdapterProvider = mTrafficAdapterProvider;
    this.mTrafficListProvider = mTrafficListProvider;
    this.headViewProvider = headViewProvider;
  }

  /**
   * Returns a new presenter on every call; this class keeps no instance of its own.
   */
  @Override
  public TrafficPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mTrafficAdapterProvider,
        mTrafficListProvider,
        headViewProvider);
  }

  /**
   * Can be called without a factory instance. Model and view are read first for the constructor,
   * then each field provider is read once, in this order: error handler, application, image
   * loader, app manager, adapter, list, header view. Every field is set before the presenter is
   * returned, so a presenter built this way never exposes them unset.
   */
  public static TrafficPresenter provideInstance(
      Provider<TrafficContract.Model> modelProvider,
      Provider<TrafficContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TrafficAdapter> mTrafficAdapterProvider,
      Provider<List<TrafficListResult.ListBean>> mTrafficListProvider,
      Provider<View> headViewProvider) {
    TrafficPresenter instance =
        newTrafficPresenter(modelProvider.get(), rootViewProvider.get());
    TrafficPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    TrafficPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrafficPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TrafficPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TrafficPresenter_MembersInjector.injectMTrafficAdapter(instance, mTrafficAdapterProvider.get());
    TrafficPresenter_MembersInjector.injectMTrafficList(instance, mTrafficListProvider.get());
    TrafficPresenter_MembersInjector.injectHeadView(instance, headViewProvider.get());
    return instance;
  }

  public static TrafficPresenter_Factory create(
      Provider<TrafficContract.Model> modelProvider,
      Provider<TrafficContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TrafficAdapter> mTrafficAdapterProvider,
      Provider<List<TrafficListResult.ListBean>> mTrafficListProvider,
      Provider<View> headViewProvider) {
    return new TrafficPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mTrafficAdapterProvider,
        mTrafficListProvider,
        headViewProvider);
  }

  /**
   * A plain constructor call with no field injection; a presenter from here keeps null injected
   * fields until the members injector is applied.
   */
  public static TrafficPresenter newTrafficPresenter(
      TrafficContract.Model model, TrafficContract.View rootView) {
    return new TrafficPresenter(model, rootView);
  }
}
