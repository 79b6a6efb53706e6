/*
 * Builds WalletPresenter instances for the dependency graph. It stores thirteen providers when it
 * is made, and on each get() it constructs the presenter from the model and view providers. It
 * then fills eleven more fields through WalletPresenter_MembersInjector's static setters. The
 * static create method makes the factory, and provideInstance does the wiring without needing a
 * factory object. newWalletPresenter makes a bare presenter from the constructor arguments alone.
 * Nothing is cached here, so every get() yields a new presenter.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.CouponsTypeAdapter;
import com.renraren.tracking.mvp.adapter.ExpenseDetailAdapter;
import com.renraren.tracking.mvp.adapter.MyCouponsAdapter;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements the Factory contract, so callers see only get(); every field below is a provider that
 * is stored untouched until get() asks it for a value.
 */
public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<WalletContract.Model> modelProvider;

  private final Provider<WalletContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Each list and the adapter paired with it arrive through separate providers, and nothing in
   * this class ties an adapter to its list. Whether they share data depends on the bindings that
   * supply them.
   */
  private final Provider<List<ExpenseDetailResult>> mDetailResultsProvider;

  private final Provider<ExpenseDetailAdapter> mAdapterProvider;

  private final Provider<List<CouponsTypeResult>> mCouponsTypeListProvider;

  private final Provider<CouponsTypeAdapter> mCouponsTypeAdapterProvider;

  private final Provider<List<MyCouponsListResult>> mCouponsListProvider;

  private final Provider<MyCouponsAdapter> mCouponsAdapterProvider;

  private final Provider<MyCouponsNumberResult> mCouponsNumberDataProvider;

  /**
   * Only stores the references and calls no provider, so making the factory builds nothing in the
   * graph. A bad provider only shows up later, when get() runs.
   */
  public WalletPresenter_Factory(Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<ExpenseDetailResult>> mDetailResultsProvider,
      Provider<ExpenseDetailAdapter> mAdapterProvider,
      Provider<List<CouponsTypeResult>> mCouponsTypeListProvider,
      Provider<CouponsTypeAdapter> mCouponsTypeAdapterProvider,
      Provider<List<MyCouponsListResult>> mCouponsListProvider,
      Provider<MyCouponsAdapter> mCouponsAdapterProvider,
      Provider<MyCouponsNumberResult> mCouponsNumberDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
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

  @Override
  public WalletPresenter get() {
    // Delegates to the static provideInstance with the stored providers in parameter order. Each
    // call creates a new presenter and calls get() once on each of the thirteen providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDetailResultsProvider, mAdapterProvider, mCouponsTypeListProvider, mCouponsTypeAdapterProvider, mCouponsListProvider, mCouponsAdapterProvider, mCouponsNumberDataProvider);
  }

  public static WalletPresenter provideInstance(
      Provider<WalletContract.Model> modelProvider, Provider<WalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<ExpenseDetailResult>> mDetailResultsProvider,
      Provider<ExpenseDetailAdapter> mAdapterProvider,
      Provider<List<CouponsTypeResult>> mCouponsTypeListProvider,
      Provider<CouponsTypeAdapter> mCouponsTypeAdapterProvider,
      Provider<List<MyCouponsListResult>> mCouponsListProvider,
      Provider<MyCouponsAdapter> mCouponsAdapterProvider,
      Provider<MyCouponsNumberResult> mCouponsNumberDataProvider) {
    // The constructor runs first because the field setters below need an existing instance. Model
    // and view are the only constructor arguments, so the constructor cannot rely on any of the
    // fields that are set afterwards.
    WalletPresenter instance = new WalletPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are then set one by one in a fixed order. If a provider throws part way through, the
    // presenter is left partly filled and is never returned.
    WalletPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WalletPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WalletPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WalletPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WalletPresenter_MembersInjector.injectMDetailResults(instance, mDetailResultsProvider.get());
    WalletPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    WalletPresenter_MembersInjector.injectMCouponsTypeList(instance, mCouponsTypeListProvider.get());
    WalletPresenter_MembersInjector.injectMCouponsTypeAdapter(instance, mCouponsTypeAdapterProvider.get());
    WalletPresenter_MembersInjector.injectMCouponsList(instance, mCouponsListProvider.get());
    WalletPresenter_MembersInjector.injectMCouponsAdapter(instance, mCouponsAdapterProvider.get());
    WalletPresenter_MembersInjector.injectMCouponsNumberData(instance, mCouponsNumberDataProvider.get());
    return instance;
  }

  /**
   * Static entry point for building the factory; it forwards the thirteen providers unchanged to
   * the constructor.
   */
  public static WalletPresenter_Factory create(Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<ExpenseDetailResult>> mDetailResultsProvider,
      Provider<ExpenseDetailAdapter> mAdapterProvider,
      Provider<List<CouponsTypeResult>> mCouponsTypeListProvider,
      Provider<CouponsTypeAdapter> mCouponsTypeAdapterProvider,
      Provider<List<MyCouponsListResult>> mCouponsListProvider,
      Provider<MyCouponsAdapter> mCouponsAdapterProvider,
      Provider<MyCouponsNumberResult> mCouponsNumberDataProvider) {
    return new WalletPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDetailResultsProvider, mAdapterProvider, mCouponsTypeListProvider, mCouponsTypeAdapterProvider, mCouponsListProvider, mCouponsAdapterProvider, mCouponsNumberDataProvider);
  }

  /**
   * Builds a presenter from the constructor arguments only, and none of the eleven injected fields
   * are set. A caller using this must fill those fields, for example through
   * WalletPresenter_MembersInjector, before the presenter uses them.
   */
  public static WalletPresenter newWalletPresenter(WalletContract.Model model,
      WalletContract.View rootView) {
    return new WalletPresenter(model, rootView);
  }
}
