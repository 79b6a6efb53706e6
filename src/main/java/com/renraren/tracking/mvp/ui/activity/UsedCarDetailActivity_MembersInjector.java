/*
 * Fills the three injected fields of UsedCarDetailActivity from providers. injectMembers fetches
 * the presenter, the loading dialog and the RxPermissions, in that order, and stores each one. The
 * presenter goes through the base activity's presenter injector. The two static helpers write the
 * package-visible fields directly, so they can also be called on their own with ready-made values.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsedCarDetailActivity_MembersInjector implements MembersInjector<UsedCarDetailActivity> {
  private final Provider<UsedCarPresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> mLoadDialogProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public UsedCarDetailActivity_MembersInjector(
      Provider<UsedCarPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mLoadDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoadDialogProvider = mLoadDialogProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<UsedCarDetailActivity> create(
      Provider<UsedCarPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mLoadDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new UsedCarDetailActivity_MembersInjector(
        mPresenterProvider, mLoadDialogProvider, mRxPermissionsProvider);
  }

  /**
   * Every call asks each provider for a value, so whether instances are shared across activities
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(UsedCarDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoadDialog(instance, mLoadDialogProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes straight into the field, which is why mLoadDialog and mRxPermissions must stay
   * non-private in the activity.
   */
  public static void injectMLoadDialog(UsedCarDetailActivity instance, QMUITipDialog mLoadDialog) {
    instance.mLoadDialog = mLoadDialog;
  }

  public static void injectMRxPermissions(
      UsedCarDetailActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
