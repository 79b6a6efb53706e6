/*
 * Sets MinePresenter's seven injected fields from providers. injectMembers resolves each provider
 * once per call and hands the value to a static setter; MinePresenter_Factory uses the same static
 * setters right after calling the constructor. The setters write the fields directly, which works
 * because those fields have package access and both classes share a package.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.OrderListAdapter;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<OrderListResult>> mOrderListResultsProvider;

  private final Provider<OrderListAdapter> mOrderListAdapterProvider;

  private final Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider;

  /**
   * Holds the providers; values are fetched only in injectMembers, afresh on each call.
   */
  public MinePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<OrderListResult>> mOrderListResultsProvider,
      Provider<OrderListAdapter> mOrderListAdapterProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mOrderListResultsProvider = mOrderListResultsProvider;
    this.mOrderListAdapterProvider = mOrderListAdapterProvider;
    this.mWashStoreServiceListsProvider = mWashStoreServiceListsProvider;
  }

  /**
   * Takes no model or view because those arrive through MinePresenter's constructor, not through
   * fields.
   */
  public static MembersInjector<MinePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<OrderListResult>> mOrderListResultsProvider,
      Provider<OrderListAdapter> mOrderListAdapterProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider) {
    return new MinePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mOrderListResultsProvider, mOrderListAdapterProvider, mWashStoreServiceListsProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // One assignment per @Inject field; a field added to MinePresenter without a matching line
    // here would stay null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMOrderListResults(instance, mOrderListResultsProvider.get());
    injectMOrderListAdapter(instance, mOrderListAdapterProvider.get());
    injectMWashStoreServiceLists(instance, mWashStoreServiceListsProvider.get());
  }

  /**
   * Writes straight into the field with no check, so a null argument leaves the field null.
   */
  public static void injectMErrorHandler(MinePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MinePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MinePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MinePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the given list reference itself, so the presenter and the supplier of the list share
   * one object and see each other's additions.
   */
  public static void injectMOrderListResults(MinePresenter instance,
      List<OrderListResult> mOrderListResults) {
    instance.mOrderListResults = mOrderListResults;
  }

  public static void injectMOrderListAdapter(MinePresenter instance,
      OrderListAdapter mOrderListAdapter) {
    instance.mOrderListAdapter = mOrderListAdapter;
  }

  public static void injectMWashStoreServiceLists(MinePresenter instance,
      List<WashStoreServiceList> mWashStoreServiceLists) {
    instance.mWashStoreServiceLists = mWashStoreServiceLists;
  }
}
