/*
 * Injects a CheckActivity in two steps: first the presenter through the base activity's injector,
 * then the RxPermissions field through injectMRxPermissions. Each call asks both providers for an
 * instance. The static injectMRxPermissions can also be called on its own to set the permissions
 * helper on an existing activity.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.CheckPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckActivity_MembersInjector implements MembersInjector<CheckActivity> {
  private final Provider<CheckPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public CheckActivity_MembersInjector(
      Provider<CheckPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<CheckActivity> create(
      Provider<CheckPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new CheckActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(CheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set, so both fields are filled before injectMembers returns.
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the package-visible field directly, so that field in CheckActivity cannot be made
   * private without breaking this method.
   */
  public static void injectMRxPermissions(CheckActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
