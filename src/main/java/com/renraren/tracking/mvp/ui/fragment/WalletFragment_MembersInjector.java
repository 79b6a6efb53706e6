/*
 * Fills WalletFragment's three injected members from providers: first the presenter, through the
 * base fragment's injector, then the coupon-type adapter, then the coupon-type list. The
 * constructor and create only store the providers. Each injectMembers call asks every provider
 * once, so whether the adapter and list are shared or fresh depends on how those providers are
 * scoped. The static inject methods assign the fields directly, which requires them to be visible
 * to this package.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.adapter.CouponsTypeAdapter;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.presenter.WalletPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<WalletPresenter> mPresenterProvider;

  private final Provider<CouponsTypeAdapter> mCouponsTypeAdapterProvider;

  private final Provider<List<CouponsTypeResult>> mCouponsTypeListProvider;

  public WalletFragment_MembersInjector(Provider<WalletPresenter> mPresenterProvider,
      Provider<CouponsTypeAdapter> mCouponsTypeAdapterProvider,
      Provider<List<CouponsTypeResult>> mCouponsTypeListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCouponsTypeAdapterProvider = mCouponsTypeAdapterProvider;
    this.mCouponsTypeListProvider = mCouponsTypeListProvider;
  }

  public static MembersInjector<WalletFragment> create(Provider<WalletPresenter> mPresenterProvider,
      Provider<CouponsTypeAdapter> mCouponsTypeAdapterProvider,
      Provider<List<CouponsTypeResult>> mCouponsTypeListProvider) {
    return new WalletFragment_MembersInjector(mPresenterProvider, mCouponsTypeAdapterProvider, mCouponsTypeListProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // The presenter field belongs to the base fragment, so the base fragment's injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCouponsTypeAdapter(instance, mCouponsTypeAdapterProvider.get());
    injectMCouponsTypeList(instance, mCouponsTypeListProvider.get());
  }

  public static void injectMCouponsTypeAdapter(WalletFragment instance,
      CouponsTypeAdapter mCouponsTypeAdapter) {
    instance.mCouponsTypeAdapter = mCouponsTypeAdapter;
  }

  public static void injectMCouponsTypeList(WalletFragment instance,
      List<CouponsTypeResult> mCouponsTypeList) {
    instance.mCouponsTypeList = mCouponsTypeList;
  }
}
