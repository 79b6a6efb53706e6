/*
 * Fills SellUsedCarFragment's injected fields from two providers. injectMembers first sets
 * mPresenter through the base fragment's injector and then sets mLoadDialog. It calls get on each
 * provider once per injection, so the scope of each provider decides whether instances are shared
 * between fragments.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellUsedCarFragment_MembersInjector implements MembersInjector<SellUsedCarFragment> {
  private final Provider<UsedCarPresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> mLoadDialogProvider;

  public SellUsedCarFragment_MembersInjector(Provider<UsedCarPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mLoadDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoadDialogProvider = mLoadDialogProvider;
  }

  /**
   * Equivalent to the constructor; gives the component a factory-style entry point.
   */
  public static MembersInjector<SellUsedCarFragment> create(
      Provider<UsedCarPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mLoadDialogProvider) {
    return new SellUsedCarFragment_MembersInjector(mPresenterProvider, mLoadDialogProvider);
  }

  @Override
  public void injectMembers(SellUsedCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoadDialog(instance, mLoadDialogProvider.get());
  }

  /**
   * Writes the field directly from another class, which requires mLoadDialog to be non-private in
   * SellUsedCarFragment.
   */
  public static void injectMLoadDialog(SellUsedCarFragment instance, QMUITipDialog mLoadDialog) {
    instance.mLoadDialog = mLoadDialog;
  }
}
