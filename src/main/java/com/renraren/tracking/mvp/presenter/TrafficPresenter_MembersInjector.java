/*
 * Writes the seven field dependencies of a TrafficPresenter: the four shared app objects plus the
 * adapter, list and header view, none of which pass through the constructor. injectMembers reads
 * each provider once and hands the value to a static setter. TrafficPresenter_Factory also calls
 * those setters directly, so both routes set the same fields. Because the setters assign the
 * fields directly, those fields must stay visible within this package.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.TrafficAdapter;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficPresenter_MembersInjector
    implements MembersInjector<TrafficPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TrafficAdapter> mTrafficAdapterProvider;

  private final Provider<List<TrafficListResult.ListBean>> mTrafficListProvider;

  private final Provider<View> headViewProvider;

  /**
   * Stores the providers only; reading them waits until injectMembers runs.
   */
  public TrafficPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TrafficAdapter> mTrafficAdapterProvider,
      Provider<List<TrafficListResult.ListBean>> mTrafficListProvider,
      Provider<View> headViewProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mTrafficAdapterProvider = mTrafficAdapterProvider;
    this.mTrafficListProvider = mTrafficListProvider;
    this.headViewProvider = headViewProvider;
  }

  public static MembersInjector<TrafficPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TrafficAdapter> mTrafficAdapterProvider,
      Provider<List<TrafficListResult.ListBean>> mTrafficListProvider,
      Provider<View> headViewProvider) {
    return new TrafficPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mTrafficAdapterProvider,
        mTrafficListProvider,
        headViewProvider);
  }

  /**
   * Overwrites every field on each call, so a second call replaces the adapter, list and header
   * view with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(TrafficPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMTrafficAdapter(instance, mTrafficAdapterProvider.get());
    injectMTrafficList(instance, mTrafficListProvider.get());
    injectHeadView(instance, headViewProvider.get());
  }

  public static void injectMErrorHandler(
      TrafficPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TrafficPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TrafficPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TrafficPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter, list and header view set by these setters are what TrafficPresenter uses to show
   * its rows and bind its header.
   */
  public static void injectMTrafficAdapter(
      TrafficPresenter instance, TrafficAdapter mTrafficAdapter) {
    instance.mTrafficAdapter = mTrafficAdapter;
  }

  public static void injectMTrafficList(
      TrafficPresenter instance, List<TrafficListResult.ListBean> mTrafficList) {
    instance.mTrafficList = mTrafficList;
  }

  /**
   * The header layout that initUiData later searches for its child views.
   */
  public static void injectHeadView(TrafficPresenter instance, View headView) {
    instance.headView = headView;
  }
}
