/*
 * Builds fully injected CheckPresenter instances for Dagger. The factory keeps one Provider per
 * dependency, and get() hands them all to provideInstance. provideInstance constructs the
 * presenter from the model and view, then writes the six remaining fields through
 * CheckPresenter_MembersInjector's static setters. create() wraps the providers in a factory, and
 * newCheckPresenter constructs a presenter with no field injection at all. Each get() asks every
 * provider again, so whether two presenters share an error handler, list or adapter depends on how
 * those providers are scoped, not on this class.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.CheckShopsAdapter;
import com.renraren.tracking.mvp.contract.CheckContract;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPresenter_Factory implements Factory<CheckPresenter> {
  // Only the model and view reach the presenter through its constructor; every other provider
  // feeds a field that is assigned after construction.
  private final Provider<CheckContract.Model> modelProvider;

  private final Provider<CheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Whatever list object this provider returns is stored by reference in the presenter's mShopData
  // field, with no copy made on the way.
  private final Provider<List<MerchantListResult>> mShopDataProvider;

  private final Provider<CheckShopsAdapter> mShopsAdapterProvider;

  public CheckPresenter_Factory(Provider<CheckContract.Model> modelProvider,
      Provider<CheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<CheckShopsAdapter> mShopsAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mShopDataProvider = mShopDataProvider;
    this.mShopsAdapterProvider = mShopsAdapterProvider;
  }

  // Dagger calls this each time a CheckPresenter is needed; it just forwards the stored providers
  // to provideInstance.
  @Override
  public CheckPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mShopDataProvider, mShopsAdapterProvider);
  }

  // Being static, this can build a presenter from any set of providers without first creating a
  // factory object.
  public static CheckPresenter provideInstance(Provider<CheckContract.Model> modelProvider,
      Provider<CheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<CheckShopsAdapter> mShopsAdapterProvider) {
    // The constructor runs before any setter, so during construction the six injected fields are
    // still unset and cannot be relied on there.
    CheckPresenter instance = new CheckPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes a different field, so their order does not change the final state; if any
    // provider throws, the half-filled instance is never returned.
    CheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CheckPresenter_MembersInjector.injectMShopData(instance, mShopDataProvider.get());
    CheckPresenter_MembersInjector.injectMShopsAdapter(instance, mShopsAdapterProvider.get());
    return instance;
  }

  // Entry point for wiring: the argument order must match the constructor's, since all eight
  // parameters are Providers and a swap of two same-typed ones would not be caught.
  public static CheckPresenter_Factory create(Provider<CheckContract.Model> modelProvider,
      Provider<CheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<CheckShopsAdapter> mShopsAdapterProvider) {
    return new CheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mShopDataProvider, mShopsAdapterProvider);
  }

  // Gives a presenter with only model and view set; its six injected fields stay null until
  // injectMembers or the static setters fill them.
  public static CheckPresenter newCheckPresenter(CheckContract.Model model,
      CheckContract.View rootView) {
    return new CheckPresenter(model, rootView);
  }
}
