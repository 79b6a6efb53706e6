/*
 * Dagger member injector for RechargeFragment. It holds a provider for WalletPresenter, and on
 * each injectMembers call it takes one presenter from that provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter along with the fragment. create simply wraps the
 * constructor.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector
    implements MembersInjector<RechargeFragment> {
  private final Provider<WalletPresenter> mPresenterProvider;

  public RechargeFragment_MembersInjector(Provider<WalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<WalletPresenter> mPresenterProvider) {
    return new RechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
