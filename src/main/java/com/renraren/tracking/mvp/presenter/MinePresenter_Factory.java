/*
 * Dagger Factory that builds MinePresenter: it keeps one Provider per dependency and, on each
 * get(), constructs the presenter from the model and view, then fills its seven injected fields
 * through MinePresenter_MembersInjector. Every get() asks each provider again and returns a new
 * presenter. create wraps providers without resolving them, and newMinePresenter goes through the
 * constructor alone, skipping field injection.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.OrderListAdapter;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  /**
   * The model and view providers feed the constructor; the seven below feed field injection.
   */
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<OrderListResult>> mOrderListResultsProvider;

  private final Provider<OrderListAdapter> mOrderListAdapterProvider;

  private final Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public MinePresenter_Factory(Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<OrderListResult>> mOrderListResultsProvider,
      Provider<OrderListAdapter> mOrderListAdapterProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mOrderListResultsProvider = mOrderListResultsProvider;
    this.mOrderListAdapterProvider = mOrderListAdapterProvider;
    this.mWashStoreServiceListsProvider = mWashStoreServiceListsProvider;
  }

  @Override
  public MinePresenter get() {
    // Each call resolves all nine providers and yields a fresh presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mOrderListResultsProvider, mOrderListAdapterProvider, mWashStoreServiceListsProvider);
  }

  public static MinePresenter provideInstance(Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<OrderListResult>> mOrderListResultsProvider,
      Provider<OrderListAdapter> mOrderListAdapterProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider) {
    // Construction must come first since fields can only be set on an existing object; until the
    // injector calls below run, those fields are null.
    MinePresenter instance = new MinePresenter(modelProvider.get(), rootViewProvider.get());
    // Each call assigns exactly one field, so the seven lines do not depend on one another.
    MinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MinePresenter_MembersInjector.injectMOrderListResults(instance, mOrderListResultsProvider.get());
    MinePresenter_MembersInjector.injectMOrderListAdapter(instance, mOrderListAdapterProvider.get());
    MinePresenter_MembersInjector.injectMWashStoreServiceLists(instance, mWashStoreServiceListsProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the providers without resolving any of them.
   */
  public static MinePresenter_Factory create(Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<OrderListResult>> mOrderListResultsProvider,
      Provider<OrderListAdapter> mOrderListAdapterProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider) {
    return new MinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mOrderListResultsProvider, mOrderListAdapterProvider, mWashStoreServiceListsProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler, the lists and the adapter stay
   * null, and the request methods that use them need those fields set first.
   */
  public static MinePresenter newMinePresenter(MineContract.Model model,
      MineContract.View rootView) {
    return new MinePresenter(model, rootView);
  }
}
