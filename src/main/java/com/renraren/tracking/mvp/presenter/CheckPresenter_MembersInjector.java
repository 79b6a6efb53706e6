/*
 * Fills the field-injected members of a CheckPresenter that already exists. The injector holds six
 * providers, and injectMembers takes one value from each and passes it to a static setter that
 * writes straight into the presenter's field. CheckPresenter_Factory calls the same static setters
 * right after construction, so both injection paths make identical assignments. Every
 * injectMembers call asks each provider again and overwrites any values the fields already hold.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.CheckShopsAdapter;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPresenter_MembersInjector implements MembersInjector<CheckPresenter> {
  // The constructor and create take these six providers in this same order; they are only read
  // inside injectMembers.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<MerchantListResult>> mShopDataProvider;

  private final Provider<CheckShopsAdapter> mShopsAdapterProvider;

  public CheckPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<CheckShopsAdapter> mShopsAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mShopDataProvider = mShopDataProvider;
    this.mShopsAdapterProvider = mShopsAdapterProvider;
  }

  // Returns the injector through the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<CheckPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<CheckShopsAdapter> mShopsAdapterProvider) {
    return new CheckPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mShopDataProvider, mShopsAdapterProvider);
  }

  // Nothing is skipped or null-checked: a second call replaces all six fields with whatever the
  // providers return at that moment.
  @Override
  public void injectMembers(CheckPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMShopData(instance, mShopDataProvider.get());
    injectMShopsAdapter(instance, mShopsAdapterProvider.get());
  }

  // Writes the field directly, so this only compiles while CheckPresenter keeps mErrorHandler
  // visible within this package.
  public static void injectMErrorHandler(CheckPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CheckPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CheckPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CheckPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Stores the given list reference itself; any other holder of that list sees the presenter's
  // later changes to it.
  public static void injectMShopData(CheckPresenter instance, List<MerchantListResult> mShopData) {
    instance.mShopData = mShopData;
  }

  // Like the other setters, this overwrites the field even with null if the argument is null.
  public static void injectMShopsAdapter(CheckPresenter instance, CheckShopsAdapter mShopsAdapter) {
    instance.mShopsAdapter = mShopsAdapter;
  }
}
