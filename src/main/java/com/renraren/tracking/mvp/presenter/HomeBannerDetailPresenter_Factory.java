/*
 * Builds a HomeBannerDetailPresenter from eight providers: the model and view go to its
 * constructor, and the other six values are then written into fields by the static setters of
 * HomeBannerDetailPresenter_MembersInjector. create only stores the providers; each get() draws
 * once from every provider and returns a new presenter, so whether presenters share an adapter or
 * coupon list depends on how those providers are scoped.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.BannerCouponsActAdapter;
import com.renraren.tracking.mvp.contract.HomeBannerDetailContract;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers carry generic types such as List<CouponsActivityResult>; unchecked and raw-type
 * warnings about them are silenced here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeBannerDetailPresenter_Factory implements Factory<HomeBannerDetailPresenter> {
  private final Provider<HomeBannerDetailContract.Model> modelProvider;

  private final Provider<HomeBannerDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BannerCouponsActAdapter> mCouponsActAdapterProvider;

  // Its scope decides whether each presenter gets a new list or one shared with other holders.
  private final Provider<List<CouponsActivityResult>> mCouponsListProvider;

  public HomeBannerDetailPresenter_Factory(Provider<HomeBannerDetailContract.Model> modelProvider,
      Provider<HomeBannerDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BannerCouponsActAdapter> mCouponsActAdapterProvider,
      Provider<List<CouponsActivityResult>> mCouponsListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mCouponsActAdapterProvider = mCouponsActAdapterProvider;
    this.mCouponsListProvider = mCouponsListProvider;
  }

  @Override
  public HomeBannerDetailPresenter get() {
    // Passes the stored providers through; no value is drawn until provideInstance runs.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mCouponsActAdapterProvider, mCouponsListProvider);
  }

  public static HomeBannerDetailPresenter provideInstance(
      Provider<HomeBannerDetailContract.Model> modelProvider,
      Provider<HomeBannerDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BannerCouponsActAdapter> mCouponsActAdapterProvider,
      Provider<List<CouponsActivityResult>> mCouponsListProvider) {
    // Only the model and view exist when the constructor runs; the six fields set below are still
    // null then, so the constructor cannot use them.
    HomeBannerDetailPresenter instance = new HomeBannerDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The six field writes are independent assignments, so their order has no effect; each
    // provider's get() is called exactly once per presenter.
    HomeBannerDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeBannerDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeBannerDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeBannerDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeBannerDetailPresenter_MembersInjector.injectMCouponsActAdapter(instance, mCouponsActAdapterProvider.get());
    HomeBannerDetailPresenter_MembersInjector.injectMCouponsList(instance, mCouponsListProvider.get());
    return instance;
  }

  // Stores the providers without calling any of them; building waits for get().
  public static HomeBannerDetailPresenter_Factory create(
      Provider<HomeBannerDetailContract.Model> modelProvider,
      Provider<HomeBannerDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BannerCouponsActAdapter> mCouponsActAdapterProvider,
      Provider<List<CouponsActivityResult>> mCouponsListProvider) {
    return new HomeBannerDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mCouponsActAdapterProvider, mCouponsListProvider);
  }

  // Builds from the model and view alone; the error handler, application, image loader, app
  // manager, adapter and coupon list stay null until something injects them.
  public static HomeBannerDetailPresenter newHomeBannerDetailPresenter(
      HomeBannerDetailContract.Model model, HomeBannerDetailContract.View rootView) {
    return new HomeBannerDetailPresenter(model, rootView);
  }
}
