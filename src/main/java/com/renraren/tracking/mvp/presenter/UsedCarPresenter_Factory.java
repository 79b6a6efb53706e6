/*
 * Builds UsedCarPresenter instances from javax.inject Providers: one for the contract Model, one
 * for the View and one for each of the presenter's twelve injected fields. get() passes the stored
 * providers to provideInstance, which calls the constructor and then sets each field through
 * UsedCarPresenter_MembersInjector. create wraps providers in a new factory, and
 * newUsedCarPresenter builds a presenter with the constructor alone.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.UsedCarAdapter;
import com.renraren.tracking.mvp.adapter.UsedCarBrandModelAdapter;
import com.renraren.tracking.mvp.adapter.UsedCarRightFilterAdapter;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.entity.multi.UsedCarFilterMultipleItem;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;
import com.renraren.tracking.mvp.ui.widget.usedcar.CharacterParser;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so a component can request presenters through get().
 */
public final class UsedCarPresenter_Factory implements Factory<UsedCarPresenter> {
  /**
   * Providers are stored, not resolved, so no dependency is fetched until a presenter is built.
   */
  private final Provider<UsedCarContract.Model> modelProvider;

  private final Provider<UsedCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<UsedCarAdapter> mUsedCarAdapterProvider;

  private final Provider<List<UsedCarResult>> mUsedCarListProvider;

  private final Provider<List<UsedCarBrandResult>> mUsedBrandDateListProvider;

  private final Provider<CharacterParser> mCharacterParserProvider;

  private final Provider<List<UsedCarModelResult>> mUsedCarModelListProvider;

  private final Provider<UsedCarBrandModelAdapter> mBrandModelAdapterProvider;

  private final Provider<List<UsedCarFilterMultipleItem>> mFilterMultipleListProvider;

  private final Provider<UsedCarRightFilterAdapter> mUsedCarRightFilterAdapterProvider;

  /**
   * Keeps the fourteen providers exactly as given, and none of them is called yet.
   */
  public UsedCarPresenter_Factory(
      Provider<UsedCarContract.Model> modelProvider,
      Provider<UsedCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UsedCarAdapter> mUsedCarAdapterProvider,
      Provider<List<UsedCarResult>> mUsedCarListProvider,
      Provider<List<UsedCarBrandResult>> mUsedBrandDateListProvider,
      Provider<CharacterParser> mCharacterParserProvider,
      Provider<List<UsedCarModelResult>> mUsedCarModelListProvider,
      Provider<UsedCarBrandModelAdapter> mBrandModelAdapterProvider,
      Provider<List<UsedCarFilterMultipleItem>> mFilterMultipleListProvider,
      Provider<UsedCarRightFilterAdapter> mUsedCarRightFilterAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mUsedCarAdapterProvider = mUsedCarAdapterProvider;
    this.mUsedCarListProvider = mUsedCarListProvider;
    this.mUsedBrandDateListProvider = mUsedBrandDateListProvider;
    this.mCharacterParserProvider = mCharacterParserProvider;
    this.mUsedCarModelListProvider = mUsedCarModelListProvider;
    this.mBrandModelAdapterProvider = mBrandModelAdapterProvider;
    this.mFilterMultipleListProvider = mFilterMultipleListProvider;
    this.mUsedCarRightFilterAdapterProvider = mUsedCarRightFilterAdapterProvider;
  }

  /**
   * Each call constructs a new presenter and asks every provider again. Whether the providers
   * return shared objects depends on them, not on this class.
   */
  @Override
  public UsedCarPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mUsedCarAdapterProvider, mUsedCarListProvider, mUsedBrandDateListProvider, mCharacterParserProvider, mUsedCarModelListProvider, mBrandModelAdapterProvider, mFilterMultipleListProvider, mUsedCarRightFilterAdapterProvider);
  }

  /**
   * Model and View go to the constructor first, because BasePresenter receives them there. The
   * twelve fields are set afterwards, so the constructor body cannot use them. The fields are set
   * in this order: error handler, application, image loader, app manager, then the adapters, lists
   * and parser.
   */
  public static UsedCarPresenter provideInstance(
      Provider<UsedCarContract.Model> modelProvider,
      Provider<UsedCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UsedCarAdapter> mUsedCarAdapterProvider,
      Provider<List<UsedCarResult>> mUsedCarListProvider,
      Provider<List<UsedCarBrandResult>> mUsedBrandDateListProvider,
      Provider<CharacterParser> mCharacterParserProvider,
      Provider<List<UsedCarModelResult>> mUsedCarModelListProvider,
      Provider<UsedCarBrandModelAdapter> mBrandModelAdapterProvider,
      Provider<List<UsedCarFilterMultipleItem>> mFilterMultipleListProvider,
      Provider<UsedCarRightFilterAdapter> mUsedCarRightFilterAdapterProvider) {
    // The constructor also creates the pinyin comparator; every other field is filled in by the
    // calls below.
    UsedCarPresenter instance = new UsedCarPresenter(modelProvider.get(), rootViewProvider.get());
    UsedCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UsedCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UsedCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UsedCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UsedCarPresenter_MembersInjector.injectMUsedCarAdapter(instance, mUsedCarAdapterProvider.get());
    UsedCarPresenter_MembersInjector.injectMUsedCarList(instance, mUsedCarListProvider.get());
    UsedCarPresenter_MembersInjector.injectMUsedBrandDateList(instance, mUsedBrandDateListProvider.get());
    UsedCarPresenter_MembersInjector.injectMCharacterParser(instance, mCharacterParserProvider.get());
    UsedCarPresenter_MembersInjector.injectMUsedCarModelList(instance, mUsedCarModelListProvider.get());
    UsedCarPresenter_MembersInjector.injectMBrandModelAdapter(instance, mBrandModelAdapterProvider.get());
    UsedCarPresenter_MembersInjector.injectMFilterMultipleList(instance, mFilterMultipleListProvider.get());
    UsedCarPresenter_MembersInjector.injectMUsedCarRightFilterAdapter(instance, mUsedCarRightFilterAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same fourteen providers as the constructor, in the same
   * order, and calls none of them.
   */
  public static UsedCarPresenter_Factory create(
      Provider<UsedCarContract.Model> modelProvider,
      Provider<UsedCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UsedCarAdapter> mUsedCarAdapterProvider,
      Provider<List<UsedCarResult>> mUsedCarListProvider,
      Provider<List<UsedCarBrandResult>> mUsedBrandDateListProvider,
      Provider<CharacterParser> mCharacterParserProvider,
      Provider<List<UsedCarModelResult>> mUsedCarModelListProvider,
      Provider<UsedCarBrandModelAdapter> mBrandModelAdapterProvider,
      Provider<List<UsedCarFilterMultipleItem>> mFilterMultipleListProvider,
      Provider<UsedCarRightFilterAdapter> mUsedCarRightFilterAdapterProvider) {
    return new UsedCarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mUsedCarAdapterProvider, mUsedCarListProvider, mUsedBrandDateListProvider, mCharacterParserProvider, mUsedCarModelListProvider, mBrandModelAdapterProvider, mFilterMultipleListProvider, mUsedCarRightFilterAdapterProvider);
  }

  public static UsedCarPresenter newUsedCarPresenter(UsedCarContract.Model model, UsedCarContract.View rootView) {
    return new UsedCarPresenter(model, rootView);
  }
}
