/*
 * Fills the injectable fields of a UsedCarPresenter from twelve Provider objects. The constructor,
 * or the static create factory that only forwards to it, captures the providers without calling
 * them. Later, injectMembers asks each provider for a value and hands it to the matching static
 * inject method, which assigns it straight into the presenter field. Because those methods write
 * the fields directly, the presenter's injected fields must be visible from this package. The
 * presenter instance already exists when any of them is set.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.UsedCarAdapter;
import com.renraren.tracking.mvp.adapter.UsedCarBrandModelAdapter;
import com.renraren.tracking.mvp.adapter.UsedCarRightFilterAdapter;
import com.renraren.tracking.mvp.http.entity.multi.UsedCarFilterMultipleItem;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;
import com.renraren.tracking.mvp.ui.widget.usedcar.CharacterParser;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Apart from the final provider fields it keeps no state, so one injector can fill any number of
 * presenters. Each fill asks every provider again, so whether two presenters end up sharing an
 * adapter or a list depends on how the providers scope their values, not on this class.
 */
public final class UsedCarPresenter_MembersInjector implements MembersInjector<UsedCarPresenter> {
  /**
   * Each provider field feeds exactly one presenter field of the same type.
   */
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
   * No provider is called here, so creating the injector builds none of the dependencies. A null
   * provider is stored as is and only fails when injectMembers calls get on it.
   */
  public UsedCarPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<UsedCarAdapter> mUsedCarAdapterProvider,
      Provider<List<UsedCarResult>> mUsedCarListProvider,
      Provider<List<UsedCarBrandResult>> mUsedBrandDateListProvider,
      Provider<CharacterParser> mCharacterParserProvider,
      Provider<List<UsedCarModelResult>> mUsedCarModelListProvider,
      Provider<UsedCarBrandModelAdapter> mBrandModelAdapterProvider,
      Provider<List<UsedCarFilterMultipleItem>> mFilterMultipleListProvider,
      Provider<UsedCarRightFilterAdapter> mUsedCarRightFilterAdapterProvider) {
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
   * Parameter order matches the constructor and the field order. The three list providers differ
   * only by element type, so passing them in the wrong slots is rejected at compile time.
   */
  public static MembersInjector<UsedCarPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<UsedCarAdapter> mUsedCarAdapterProvider,
      Provider<List<UsedCarResult>> mUsedCarListProvider,
      Provider<List<UsedCarBrandResult>> mUsedBrandDateListProvider,
      Provider<CharacterParser> mCharacterParserProvider,
      Provider<List<UsedCarModelResult>> mUsedCarModelListProvider,
      Provider<UsedCarBrandModelAdapter> mBrandModelAdapterProvider,
      Provider<List<UsedCarFilterMultipleItem>> mFilterMultipleListProvider,
      Provider<UsedCarRightFilterAdapter> mUsedCarRightFilterAdapterProvider) {
    return new UsedCarPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mUsedCarAdapterProvider, mUsedCarListProvider, mUsedBrandDateListProvider, mCharacterParserProvider, mUsedCarModelListProvider, mBrandModelAdapterProvider, mFilterMultipleListProvider, mUsedCarRightFilterAdapterProvider);
  }

  /**
   * Fills all twelve fields in declaration order, calling get on each provider once per instance.
   * If a provider throws, the fields before it are already set and those after it are left
   * untouched.
   */
  @Override
  public void injectMembers(UsedCarPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMUsedCarAdapter(instance, mUsedCarAdapterProvider.get());
    injectMUsedCarList(instance, mUsedCarListProvider.get());
    injectMUsedBrandDateList(instance, mUsedBrandDateListProvider.get());
    injectMCharacterParser(instance, mCharacterParserProvider.get());
    injectMUsedCarModelList(instance, mUsedCarModelListProvider.get());
    injectMBrandModelAdapter(instance, mBrandModelAdapterProvider.get());
    injectMFilterMultipleList(instance, mFilterMultipleListProvider.get());
    injectMUsedCarRightFilterAdapter(instance, mUsedCarRightFilterAdapterProvider.get());
  }

  /**
   * Each static inject method is a bare field assignment with no null check, so passing null just
   * clears that field. These methods also let a single dependency be set without the others.
   */
  public static void injectMErrorHandler(UsedCarPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UsedCarPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UsedCarPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UsedCarPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMUsedCarAdapter(UsedCarPresenter instance,
      UsedCarAdapter mUsedCarAdapter) {
    instance.mUsedCarAdapter = mUsedCarAdapter;
  }

  /**
   * Stores the list reference without copying it, so later changes the presenter makes are seen by
   * any other holder of that same list object.
   */
  public static void injectMUsedCarList(UsedCarPresenter instance,
      List<UsedCarResult> mUsedCarList) {
    instance.mUsedCarList = mUsedCarList;
  }

  public static void injectMUsedBrandDateList(UsedCarPresenter instance,
      List<UsedCarBrandResult> mUsedBrandDateList) {
    instance.mUsedBrandDateList = mUsedBrandDateList;
  }

  public static void injectMCharacterParser(UsedCarPresenter instance,
      CharacterParser mCharacterParser) {
    instance.mCharacterParser = mCharacterParser;
  }

  public static void injectMUsedCarModelList(UsedCarPresenter instance,
      List<UsedCarModelResult> mUsedCarModelList) {
    instance.mUsedCarModelList = mUsedCarModelList;
  }

  public static void injectMBrandModelAdapter(UsedCarPresenter instance,
      UsedCarBrandModelAdapter mBrandModelAdapter) {
    instance.mBrandModelAdapter = mBrandModelAdapter;
  }

  public static void injectMFilterMultipleList(UsedCarPresenter instance,
      List<UsedCarFilterMultipleItem> mFilterMultipleList) {
    instance.mFilterMultipleList = mFilterMultipleList;
  }

  public static void injectMUsedCarRightFilterAdapter(UsedCarPresenter instance,
      UsedCarRightFilterAdapter mUsedCarRightFilterAdapter) {
    instance.mUsedCarRightFilterAdapter = mUsedCarRightFilterAdapter;
  }
}
