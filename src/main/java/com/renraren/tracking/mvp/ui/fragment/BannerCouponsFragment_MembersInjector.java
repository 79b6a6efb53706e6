/*
 * Fills a BannerCouponsFragment's injected fields from four providers: the presenter goes through
 * the base fragment's injector, and the tip dialog, coupon list and adapter are set directly.
 * Every injectMembers call asks each provider for a value, so whether the fragment receives shared
 * or fresh objects depends on how those providers are scoped. The static inject methods let a
 * component set one field at a time.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.adapter.BannerCouponsActAdapter;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;
import com.renraren.tracking.mvp.presenter.HomeBannerDetailPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class BannerCouponsFragment_MembersInjector implements MembersInjector<BannerCouponsFragment> {
  /**
   * Its value goes into the mPresenter field declared in the base fragment, which is why it is set
   * through BaseFragment_MembersInjector.
   */
  private final Provider<HomeBannerDetailPresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> mTipDialogProvider;

  private final Provider<List<CouponsActivityResult>> mCouponsListProvider;

  private final Provider<BannerCouponsActAdapter> mCouponsActAdapterProvider;

  public BannerCouponsFragment_MembersInjector(
      Provider<HomeBannerDetailPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mTipDialogProvider,
      Provider<List<CouponsActivityResult>> mCouponsListProvider,
      Provider<BannerCouponsActAdapter> mCouponsActAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTipDialogProvider = mTipDialogProvider;
    this.mCouponsListProvider = mCouponsListProvider;
    this.mCouponsActAdapterProvider = mCouponsActAdapterProvider;
  }

  /**
   * The factory only stores the providers and calls none of them; values are fetched later, in
   * injectMembers.
   */
  public static MembersInjector<BannerCouponsFragment> create(
      Provider<HomeBannerDetailPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mTipDialogProvider,
      Provider<List<CouponsActivityResult>> mCouponsListProvider,
      Provider<BannerCouponsActAdapter> mCouponsActAdapterProvider) {
    return new BannerCouponsFragment_MembersInjector(mPresenterProvider, mTipDialogProvider, mCouponsListProvider, mCouponsActAdapterProvider);
  }

  @Override
  public void injectMembers(BannerCouponsFragment instance) {
    // Each get call happens here, at injection time, rather than when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTipDialog(instance, mTipDialogProvider.get());
    injectMCouponsList(instance, mCouponsListProvider.get());
    injectMCouponsActAdapter(instance, mCouponsActAdapterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class is in the
   * fragment's package.
   */
  public static void injectMTipDialog(BannerCouponsFragment instance, QMUITipDialog mTipDialog) {
    instance.mTipDialog = mTipDialog;
  }

  public static void injectMCouponsList(BannerCouponsFragment instance,
      List<CouponsActivityResult> mCouponsList) {
    instance.mCouponsList = mCouponsList;
  }

  public static void injectMCouponsActAdapter(BannerCouponsFragment instance,
      BannerCouponsActAdapter mCouponsActAdapter) {
    instance.mCouponsActAdapter = mCouponsActAdapter;
  }
}
