/*
 * Builds a fully wired WashCarPresenter each time Dagger asks for one. get() passes the nine
 * stored providers to provideInstance, which calls get() on each of them once per presenter. The
 * model and view go to the constructor, and the other seven values are set afterwards through
 * WashCarPresenter_MembersInjector's static setters. create() only wraps the providers.
 * newWashCarPresenter() runs the constructor alone and sets none of the seven fields.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.WashCarShopsAdapter;
import com.renraren.tracking.mvp.contract.WashCarContract;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no built presenter, so every get() call yields a new instance; any sharing depends on what
 * the providers themselves return.
 */
public final class WashCarPresenter_Factory implements Factory<WashCarPresenter> {
  /**
   * Only this provider and rootViewProvider feed the constructor; the remaining seven feed field
   * setters after construction.
   */
  private final Provider<WashCarContract.Model> modelProvider;

  private final Provider<WashCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The presenter keeps whatever list reference this provider returns, so code holding the same
   * list sees the presenter's changes to it.
   */
  private final Provider<List<MerchantListResult>> mShopDataProvider;

  private final Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider;

  private final Provider<WashCarShopsAdapter> mShopsAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so a failing provider surfaces at
   * presenter creation rather than here.
   */
  public WashCarPresenter_Factory(Provider<WashCarContract.Model> modelProvider,
      Provider<WashCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider,
      Provider<WashCarShopsAdapter> mShopsAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mShopDataProvider = mShopDataProvider;
    this.mWashStoreServiceListsProvider = mWashStoreServiceListsProvider;
    this.mShopsAdapterProvider = mShopsAdapterProvider;
  }

  @Override
  public WashCarPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mShopDataProvider, mWashStoreServiceListsProvider, mShopsAdapterProvider);
  }

  public static WashCarPresenter provideInstance(
      Provider<WashCarContract.Model> modelProvider,
      Provider<WashCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider,
      Provider<WashCarShopsAdapter> mShopsAdapterProvider) {
    // Fields are set only after the constructor returns, so inside the constructor the seven
    // injected fields still hold their defaults and must not be used there.
    WashCarPresenter instance = new WashCarPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers in the members injector: error handler, application, image
    // loader, app manager, shop data, service lists, adapter.
    WashCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WashCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WashCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WashCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WashCarPresenter_MembersInjector.injectMShopData(instance, mShopDataProvider.get());
    WashCarPresenter_MembersInjector.injectMWashStoreServiceLists(instance, mWashStoreServiceListsProvider.get());
    WashCarPresenter_MembersInjector.injectMShopsAdapter(instance, mShopsAdapterProvider.get());
    return instance;
  }

  public static WashCarPresenter_Factory create(Provider<WashCarContract.Model> modelProvider,
      Provider<WashCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider,
      Provider<WashCarShopsAdapter> mShopsAdapterProvider) {
    return new WashCarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mShopDataProvider, mWashStoreServiceListsProvider, mShopsAdapterProvider);
  }

  /**
   * Returns a presenter whose seven injected fields are unset; a caller must run the members
   * injector or the setters before relying on them.
   */
  public static WashCarPresenter newWashCarPresenter(WashCarContract.Model model,
      WashCarContract.View rootView) {
    return new WashCarPresenter(model, rootView);
  }
}
