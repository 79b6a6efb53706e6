/*
 * Injects two things into UploadDreiverLicenseFragment: the AddCarPresenter into the MVPArms base
 * fragment's field, and an RxPermissions into the fragment's own mRxPermissions. injectMembers
 * sets the presenter first and then the permissions, fetching each from its provider at that
 * moment.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.AddCarPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base-class presenter field and this fragment's RxPermissions field.
 */
public final class UploadDreiverLicenseFragment_MembersInjector
    implements MembersInjector<UploadDreiverLicenseFragment> {
  /**
   * The presenter type is AddCarPresenter, so this fragment works with that presenter's contract.
   */
  private final Provider<AddCarPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public UploadDreiverLicenseFragment_MembersInjector(
      Provider<AddCarPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<UploadDreiverLicenseFragment> create(
      Provider<AddCarPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    // Static factory; it only forwards both providers to the constructor.
    return new UploadDreiverLicenseFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(UploadDreiverLicenseFragment instance) {
    // The presenter goes through the base-class helper because mPresenter is declared in the base
    // fragment; the second field belongs to this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Public static, so the field can be set without an injector instance; it writes the field
   * directly, so mRxPermissions must not be private.
   */
  public static void injectMRxPermissions(UploadDreiverLicenseFragment instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
