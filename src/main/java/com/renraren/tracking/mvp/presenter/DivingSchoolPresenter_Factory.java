/*
 * Builds fully injected DivingSchoolPresenter instances for Dagger. One Provider is held per
 * dependency, and get() passes all nine to provideInstance. provideInstance constructs the
 * presenter from the model and view, then fills seven fields through
 * DivingSchoolPresenter_MembersInjector's static setters. create() is how the providers get wired
 * into a factory, and newDivingSchoolPresenter constructs without any field injection. Each get()
 * queries every provider again, so sharing of the result holder, list or adapter between
 * presenters is decided by the providers' scoping.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renraren.tracking.mvp.adapter.DivingSchoolAdapter;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DivingSchoolPresenter_Factory implements Factory<DivingSchoolPresenter> {
  // Only this and the view provider feed the constructor; the other seven are applied to fields
  // afterwards.
  private final Provider<DivingSchoolContract.Model> modelProvider;

  private final Provider<DivingSchoolContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The presenter mutates whatever object this returns rather than replacing it, so anyone else
  // holding that object sees the new image URL and link.
  private final Provider<DivingServiceResult> mDivingResultProvider;

  // The presenter clears and appends to the list this supplies, so the same instance must be the
  // one the adapter reads if the screen is to show the rows.
  private final Provider<List<DivingSchoolListResult>> mSchoolListProvider;

  private final Provider<DivingSchoolAdapter> mDivingSchoolAdapterProvider;

  public DivingSchoolPresenter_Factory(Provider<DivingSchoolContract.Model> modelProvider,
      Provider<DivingSchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DivingServiceResult> mDivingResultProvider,
      Provider<List<DivingSchoolListResult>> mSchoolListProvider,
      Provider<DivingSchoolAdapter> mDivingSchoolAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDivingResultProvider = mDivingResultProvider;
    this.mSchoolListProvider = mSchoolListProvider;
    this.mDivingSchoolAdapterProvider = mDivingSchoolAdapterProvider;
  }

  // Returns a new, fully injected presenter on every call by forwarding the stored providers to
  // provideInstance.
  @Override
  public DivingSchoolPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDivingResultProvider, mSchoolListProvider, mDivingSchoolAdapterProvider);
  }

  // Static so a presenter can be built from any set of providers without holding a factory object.
  public static DivingSchoolPresenter provideInstance(
      Provider<DivingSchoolContract.Model> modelProvider,
      Provider<DivingSchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DivingServiceResult> mDivingResultProvider,
      Provider<List<DivingSchoolListResult>> mSchoolListProvider,
      Provider<DivingSchoolAdapter> mDivingSchoolAdapterProvider) {
    // Construction comes first, so none of the seven injected fields are set while the constructor
    // runs.
    DivingSchoolPresenter instance = new DivingSchoolPresenter(modelProvider.get(), rootViewProvider.get());
    DivingSchoolPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DivingSchoolPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DivingSchoolPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DivingSchoolPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The setters touch separate fields and their order does not affect the result; a throwing
    // provider aborts before the instance is returned.
    DivingSchoolPresenter_MembersInjector.injectMDivingResult(instance, mDivingResultProvider.get());
    DivingSchoolPresenter_MembersInjector.injectMSchoolList(instance, mSchoolListProvider.get());
    DivingSchoolPresenter_MembersInjector.injectMDivingSchoolAdapter(instance, mDivingSchoolAdapterProvider.get());
    return instance;
  }

  // Argument order must match the constructor exactly, since all nine parameters are Providers and
  // a swap of two same-typed ones would go unnoticed.
  public static DivingSchoolPresenter_Factory create(
      Provider<DivingSchoolContract.Model> modelProvider,
      Provider<DivingSchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DivingServiceResult> mDivingResultProvider,
      Provider<List<DivingSchoolListResult>> mSchoolListProvider,
      Provider<DivingSchoolAdapter> mDivingSchoolAdapterProvider) {
    return new DivingSchoolPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDivingResultProvider, mSchoolListProvider, mDivingSchoolAdapterProvider);
  }

  // Returns a presenter with only model and view set; calling either request method before its
  // fields are injected would dereference null fields.
  public static DivingSchoolPresenter newDivingSchoolPresenter(DivingSchoolContract.Model model,
      DivingSchoolContract.View rootView) {
    return new DivingSchoolPresenter(model, rootView);
  }
}
