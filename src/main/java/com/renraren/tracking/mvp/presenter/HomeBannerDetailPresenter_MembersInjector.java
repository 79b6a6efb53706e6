/*
 * Holds six providers and writes their values into HomeBannerDetailPresenter's fields, either all
 * together through injectMembers or singly through the static setters that
 * HomeBannerDetailPresenter_Factory calls after building the presenter with its model and view.
 * The setters assign package-visible fields directly, so this class must stay in the presenter's
 * package.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.BannerCouponsActAdapter;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeBannerDetailPresenter_MembersInjector
    implements MembersInjector<HomeBannerDetailPresenter> {
  // The field order here matches the parameters of the constructor and create, and provideInstance
  // passes each value straight to the matching setter.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<BannerCouponsActAdapter> mCouponsActAdapterProvider;

  private final Provider<List<CouponsActivityResult>> mCouponsListProvider;

  public HomeBannerDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BannerCouponsActAdapter> mCouponsActAdapterProvider,
      Provider<List<CouponsActivityResult>> mCouponsListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mCouponsActAdapterProvider = mCouponsActAdapterProvider;
    this.mCouponsListProvider = mCouponsListProvider;
  }

  public static MembersInjector<HomeBannerDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<BannerCouponsActAdapter> mCouponsActAdapterProvider,
      Provider<List<CouponsActivityResult>> mCouponsListProvider) {
    // Stores the six providers only; nothing is drawn until injectMembers runs.
    return new HomeBannerDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mCouponsActAdapterProvider, mCouponsListProvider);
  }

  @Override
  public void injectMembers(HomeBannerDetailPresenter instance) {
    // Each call draws one fresh value from every provider, in declaration order; the assignments
    // do not depend on each other, so the order has no effect. The model and view set by the
    // constructor are left as they are.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMCouponsActAdapter(instance, mCouponsActAdapterProvider.get());
    injectMCouponsList(instance, mCouponsListProvider.get());
  }

  public static void injectMErrorHandler(HomeBannerDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment: injecting again overwrites the earlier value, and a null from the provider
    // is stored as null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HomeBannerDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HomeBannerDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HomeBannerDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // The presenter fills this list and refreshes this adapter; both must be the scoped instances
  // the fragment holds.
  public static void injectMCouponsActAdapter(HomeBannerDetailPresenter instance,
      BannerCouponsActAdapter mCouponsActAdapter) {
    instance.mCouponsActAdapter = mCouponsActAdapter;
  }

  public static void injectMCouponsList(HomeBannerDetailPresenter instance,
      List<CouponsActivityResult> mCouponsList) {
    // Stores the reference itself, so items the presenter adds go into the same list object the
    // provider handed out.
    instance.mCouponsList = mCouponsList;
  }
}
