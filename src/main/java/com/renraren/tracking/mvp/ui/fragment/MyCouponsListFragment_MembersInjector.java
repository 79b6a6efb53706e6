/*
 * Fills a MyCouponsListFragment's injected fields from three providers. injectMembers sets the
 * presenter through the base fragment's injector, then the coupon list, then the count object.
 * Each static inject method assigns its field directly, which works because those fields are
 * package-visible in the same package.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;
import com.renraren.tracking.mvp.presenter.WalletPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyCouponsListFragment_MembersInjector implements MembersInjector<MyCouponsListFragment> {
  private final Provider<WalletPresenter> mPresenterProvider;

  private final Provider<List<MyCouponsListResult>> mCouponsListProvider;

  private final Provider<MyCouponsNumberResult> mCouponsNumberDataProvider;

  /**
   * Only stores the providers; no values are fetched until injectMembers runs.
   */
  public MyCouponsListFragment_MembersInjector(Provider<WalletPresenter> mPresenterProvider,
      Provider<List<MyCouponsListResult>> mCouponsListProvider,
      Provider<MyCouponsNumberResult> mCouponsNumberDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCouponsListProvider = mCouponsListProvider;
    this.mCouponsNumberDataProvider = mCouponsNumberDataProvider;
  }

  public static MembersInjector<MyCouponsListFragment> create(
      Provider<WalletPresenter> mPresenterProvider,
      Provider<List<MyCouponsListResult>> mCouponsListProvider,
      Provider<MyCouponsNumberResult> mCouponsNumberDataProvider) {
    return new MyCouponsListFragment_MembersInjector(
        mPresenterProvider, mCouponsListProvider, mCouponsNumberDataProvider);
  }

  @Override
  public void injectMembers(MyCouponsListFragment instance) {
    // Calls get() on every provider at each injection, so whether two fragments share a presenter
    // or count object depends on the providers' scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCouponsList(instance, mCouponsListProvider.get());
    injectMCouponsNumberData(instance, mCouponsNumberDataProvider.get());
  }

  public static void injectMCouponsList(
      MyCouponsListFragment instance, List<MyCouponsListResult> mCouponsList) {
    instance.mCouponsList = mCouponsList;
  }

  public static void injectMCouponsNumberData(
      MyCouponsListFragment instance, MyCouponsNumberResult mCouponsNumberData) {
    instance.mCouponsNumberData = mCouponsNumberData;
  }
}
