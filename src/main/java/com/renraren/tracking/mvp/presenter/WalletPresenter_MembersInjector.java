/*
 * Fills the injectable fields of a WalletPresenter that has already been constructed. It holds
 * eleven providers, and injectMembers asks each one for a value and hands it to the matching
 * static inject method, which assigns the field directly. WalletPresenter_Factory calls the same
 * static methods itself after running the constructor, so both paths set the same fields in the
 * same order. No field is read or checked first, so each call simply overwrites what the presenter
 * held.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.CouponsTypeAdapter;
import com.renraren.tracking.mvp.adapter.ExpenseDetailAdapter;
import com.renraren.tracking.mvp.adapter.MyCouponsAdapter;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Model and view are absent here because they reach the presenter through its constructor, not
 * through fields.
 */
public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<ExpenseDetailResult>> mDetailResultsProvider;

  private final Provider<ExpenseDetailAdapter> mAdapterProvider;

  private final Provider<List<CouponsTypeResult>> mCouponsTypeListProvider;

  private final Provider<CouponsTypeAdapter> mCouponsTypeAdapterProvider;

  private final Provider<List<MyCouponsListResult>> mCouponsListProvider;

  private final Provider<MyCouponsAdapter> mCouponsAdapterProvider;

  private final Provider<MyCouponsNumberResult> mCouponsNumberDataProvider;

  /**
   * Stores the providers only; values are fetched on each injectMembers call, not once at
   * construction.
   */
  public WalletPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ExpenseDetailResult>> mDetailResultsProvider,
      Provider<ExpenseDetailAdapter> mAdapterProvider,
      Provider<List<CouponsTypeResult>> mCouponsTypeListProvider,
      Provider<CouponsTypeAdapter> mCouponsTypeAdapterProvider,
      Provider<List<MyCouponsListResult>> mCouponsListProvider,
      Provider<MyCouponsAdapter> mCouponsAdapterProvider,
      Provider<MyCouponsNumberResult> mCouponsNumberDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDetailResultsProvider = mDetailResultsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCouponsTypeListProvider = mCouponsTypeListProvider;
    this.mCouponsTypeAdapterProvider = mCouponsTypeAdapterProvider;
    this.mCouponsListProvider = mCouponsListProvider;
    this.mCouponsAdapterProvider = mCouponsAdapterProvider;
    this.mCouponsNumberDataProvider = mCouponsNumberDataProvider;
  }

  /**
   * Static builder that forwards all eleven providers unchanged to the constructor and hands back
   * the result as the MembersInjector interface type.
   */
  public static MembersInjector<WalletPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<ExpenseDetailResult>> mDetailResultsProvider,
      Provider<ExpenseDetailAdapter> mAdapterProvider,
      Provider<List<CouponsTypeResult>> mCouponsTypeListProvider,
      Provider<CouponsTypeAdapter> mCouponsTypeAdapterProvider,
      Provider<List<MyCouponsListResult>> mCouponsListProvider,
      Provider<MyCouponsAdapter> mCouponsAdapterProvider,
      Provider<MyCouponsNumberResult> mCouponsNumberDataProvider) {
    return new WalletPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDetailResultsProvider, mAdapterProvider, mCouponsTypeListProvider, mCouponsTypeAdapterProvider, mCouponsListProvider, mCouponsAdapterProvider, mCouponsNumberDataProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMDetailResults(instance, mDetailResultsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCouponsTypeList(instance, mCouponsTypeListProvider.get());
    injectMCouponsTypeAdapter(instance, mCouponsTypeAdapterProvider.get());
    injectMCouponsList(instance, mCouponsListProvider.get());
    injectMCouponsAdapter(instance, mCouponsAdapterProvider.get());
    injectMCouponsNumberData(instance, mCouponsNumberDataProvider.get());
  }

  /**
   * Each inject method assigns straight to the presenter field, so that field must be reachable
   * from this package. A null argument is stored as null with no check.
   */
  public static void injectMErrorHandler(WalletPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WalletPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WalletPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WalletPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The list reference itself is stored, not copied, so the presenter shares its contents with any
   * other holder of the same list.
   */
  public static void injectMDetailResults(WalletPresenter instance,
      List<ExpenseDetailResult> mDetailResults) {
    instance.mDetailResults = mDetailResults;
  }

  public static void injectMAdapter(WalletPresenter instance, ExpenseDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The coupon-type list and its adapter are set by separate calls, and nothing here ties the
   * adapter to this list.
   */
  public static void injectMCouponsTypeList(WalletPresenter instance,
      List<CouponsTypeResult> mCouponsTypeList) {
    instance.mCouponsTypeList = mCouponsTypeList;
  }

  public static void injectMCouponsTypeAdapter(WalletPresenter instance,
      CouponsTypeAdapter mCouponsTypeAdapter) {
    instance.mCouponsTypeAdapter = mCouponsTypeAdapter;
  }

  public static void injectMCouponsList(WalletPresenter instance,
      List<MyCouponsListResult> mCouponsList) {
    instance.mCouponsList = mCouponsList;
  }

  public static void injectMCouponsAdapter(WalletPresenter instance,
      MyCouponsAdapter mCouponsAdapter) {
    instance.mCouponsAdapter = mCouponsAdapter;
  }

  /**
   * The number data is a single result object rather than a list, and it is stored by reference
   * like the rest.
   */
  public static void injectMCouponsNumberData(WalletPresenter instance,
      MyCouponsNumberResult mCouponsNumberData) {
    instance.mCouponsNumberData = mCouponsNumberData;
  }
}
