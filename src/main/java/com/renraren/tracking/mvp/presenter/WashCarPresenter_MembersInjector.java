/*
 * Assigns seven dependency fields on an already constructed WashCarPresenter. injectMembers calls
 * each provider once and passes each value to a matching static setter in a fixed order. The
 * factory reuses those setters directly after construction. Each setter writes the field straight
 * through the instance, so those presenter fields must remain visible from this package.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.WashCarShopsAdapter;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Leaves the presenter's constructor arguments alone and handles only field dependencies.
 */
public final class WashCarPresenter_MembersInjector implements MembersInjector<WashCarPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<MerchantListResult>> mShopDataProvider;

  private final Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider;

  private final Provider<WashCarShopsAdapter> mShopsAdapterProvider;

  /**
   * Stores the providers without calling them; values are fetched on each injectMembers call.
   */
  public WashCarPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider,
      Provider<WashCarShopsAdapter> mShopsAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mShopDataProvider = mShopDataProvider;
    this.mWashStoreServiceListsProvider = mWashStoreServiceListsProvider;
    this.mShopsAdapterProvider = mShopsAdapterProvider;
  }

  /**
   * The providers given here must match the order the constructor expects; the first two are both
   * Provider types, but swapping them would not compile because their type arguments differ.
   */
  public static MembersInjector<WashCarPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider,
      Provider<WashCarShopsAdapter> mShopsAdapterProvider) {
    return new WashCarPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mShopDataProvider, mWashStoreServiceListsProvider, mShopsAdapterProvider);
  }

  /**
   * Calling this twice on one presenter calls the providers again and overwrites every field with
   * the new values.
   */
  @Override
  public void injectMembers(WashCarPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // Assigns the list reference as returned; no copy is taken here.
    injectMShopData(instance, mShopDataProvider.get());
    injectMWashStoreServiceLists(instance, mWashStoreServiceListsProvider.get());
    injectMShopsAdapter(instance, mShopsAdapterProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null leaves the field null.
   */
  public static void injectMErrorHandler(WashCarPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WashCarPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WashCarPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WashCarPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMShopData(WashCarPresenter instance,
      List<MerchantListResult> mShopData) {
    instance.mShopData = mShopData;
  }

  public static void injectMWashStoreServiceLists(WashCarPresenter instance,
      List<WashStoreServiceList> mWashStoreServiceLists) {
    instance.mWashStoreServiceLists = mWashStoreServiceLists;
  }

  /**
   * Replaces any adapter the presenter already held; earlier references to the old adapter are not
   * updated.
   */
  public static void injectMShopsAdapter(WashCarPresenter instance,
      WashCarShopsAdapter mShopsAdapter) {
    instance.mShopsAdapter = mShopsAdapter;
  }
}
