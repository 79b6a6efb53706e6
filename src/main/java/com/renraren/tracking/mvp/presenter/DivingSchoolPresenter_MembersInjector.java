/*
 * Fills the seven field-injected members of an existing DivingSchoolPresenter. The injector keeps
 * one provider per field, and injectMembers takes a value from each and passes it to a static
 * setter that assigns the presenter's field directly. DivingSchoolPresenter_Factory uses the same
 * static setters after construction, so both paths make identical writes. Each injectMembers call
 * asks every provider again and overwrites whatever the fields already held, including a list or
 * holder the presenter has already filled.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.DivingSchoolAdapter;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DivingSchoolPresenter_MembersInjector implements MembersInjector<DivingSchoolPresenter> {
  // The constructor and create take these seven providers in this exact order; they are read only
  // when injectMembers runs.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Supplies the holder that requestDivingServiceData later writes image and link values into.
  private final Provider<DivingServiceResult> mDivingResultProvider;

  // Supplies the list that paging clears and appends to; re-injecting swaps in a possibly
  // different list object.
  private final Provider<List<DivingSchoolListResult>> mSchoolListProvider;

  private final Provider<DivingSchoolAdapter> mDivingSchoolAdapterProvider;

  public DivingSchoolPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DivingServiceResult> mDivingResultProvider,
      Provider<List<DivingSchoolListResult>> mSchoolListProvider,
      Provider<DivingSchoolAdapter> mDivingSchoolAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDivingResultProvider = mDivingResultProvider;
    this.mSchoolListProvider = mSchoolListProvider;
    this.mDivingSchoolAdapterProvider = mDivingSchoolAdapterProvider;
  }

  // Exposes the injector only through the MembersInjector interface, so callers use injectMembers
  // rather than the individual setters.
  public static MembersInjector<DivingSchoolPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DivingServiceResult> mDivingResultProvider,
      Provider<List<DivingSchoolListResult>> mSchoolListProvider,
      Provider<DivingSchoolAdapter> mDivingSchoolAdapterProvider) {
    return new DivingSchoolPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDivingResultProvider, mSchoolListProvider, mDivingSchoolAdapterProvider);
  }

  // No field is skipped or null-checked: calling this twice replaces all seven fields with the
  // providers' current values.
  @Override
  public void injectMembers(DivingSchoolPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMDivingResult(instance, mDivingResultProvider.get());
    injectMSchoolList(instance, mSchoolListProvider.get());
    injectMDivingSchoolAdapter(instance, mDivingSchoolAdapterProvider.get());
  }

  // Assigns the field directly, so it only compiles while DivingSchoolPresenter keeps
  // mErrorHandler visible within this package.
  public static void injectMErrorHandler(DivingSchoolPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DivingSchoolPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DivingSchoolPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DivingSchoolPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Stores the holder by reference, so whoever supplied it sees the presenter's later writes to
  // its image and link.
  public static void injectMDivingResult(DivingSchoolPresenter instance,
      DivingServiceResult mDivingResult) {
    instance.mDivingResult = mDivingResult;
  }

  // The presenter keeps this exact list and edits it in place during paging.
  public static void injectMSchoolList(DivingSchoolPresenter instance,
      List<DivingSchoolListResult> mSchoolList) {
    instance.mSchoolList = mSchoolList;
  }

  // The adapter is refreshed through notifyDataSetChanged after each successful page.
  public static void injectMDivingSchoolAdapter(DivingSchoolPresenter instance,
      DivingSchoolAdapter mDivingSchoolAdapter) {
    instance.mDivingSchoolAdapter = mDivingSchoolAdapter;
  }
}
