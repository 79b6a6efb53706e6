/*
 * Dagger member injector for OrderDetailFragment. It holds a provider for MinePresenter, and on
 * each injectMembers call it takes one presenter from that provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter together with the fragment. create is a static
 * shorthand for the constructor.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector
    implements MembersInjector<OrderDetailFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public OrderDetailFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new OrderDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
