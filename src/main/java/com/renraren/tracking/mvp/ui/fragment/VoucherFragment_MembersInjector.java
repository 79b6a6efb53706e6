/*
 * Fills VoucherFragment's three injected members from providers: first the presenter, through the
 * base fragment's injector, then the coupon list, then the adapter. The constructor and create
 * only store the providers. Each injectMembers call asks every provider once, so whether fragments
 * share a list and adapter or get fresh ones depends on how those providers are scoped. The static
 * inject methods write the fields directly, so the fields must stay visible to this package.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.adapter.MyCouponsAdapter;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.presenter.WalletPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VoucherFragment_MembersInjector implements MembersInjector<VoucherFragment> {
  private final Provider<WalletPresenter> mPresenterProvider;

  private final Provider<List<MyCouponsListResult>> mCouponsListProvider;

  private final Provider<MyCouponsAdapter> mCouponsAdapterProvider;

  public VoucherFragment_MembersInjector(Provider<WalletPresenter> mPresenterProvider,
      Provider<List<MyCouponsListResult>> mCouponsListProvider,
      Provider<MyCouponsAdapter> mCouponsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCouponsListProvider = mCouponsListProvider;
    this.mCouponsAdapterProvider = mCouponsAdapterProvider;
  }

  public static MembersInjector<VoucherFragment> create(
      Provider<WalletPresenter> mPresenterProvider,
      Provider<List<MyCouponsListResult>> mCouponsListProvider,
      Provider<MyCouponsAdapter> mCouponsAdapterProvider) {
    return new VoucherFragment_MembersInjector(mPresenterProvider, mCouponsListProvider, mCouponsAdapterProvider);
  }

  @Override
  public void injectMembers(VoucherFragment instance) {
    // The presenter field is declared on the base fragment, so the base fragment's injector
    // assigns it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCouponsList(instance, mCouponsListProvider.get());
    injectMCouponsAdapter(instance, mCouponsAdapterProvider.get());
  }

  public static void injectMCouponsList(VoucherFragment instance,
      List<MyCouponsListResult> mCouponsList) {
    instance.mCouponsList = mCouponsList;
  }

  public static void injectMCouponsAdapter(VoucherFragment instance,
      MyCouponsAdapter mCouponsAdapter) {
    instance.mCouponsAdapter = mCouponsAdapter;
  }
}
