/*
 * A Dagger members injector for ReserveFragment that fetches an AnnualPresenter from its provider
 * and writes it into the fragment's presenter field. The presenter type matches the annual
 * contract the fragment implements. The component calls it in setupFragmentComponent before
 * initData uses the presenter.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.AnnualPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveFragment_MembersInjector implements MembersInjector<ReserveFragment> {
  private final Provider<AnnualPresenter> mPresenterProvider;

  public ReserveFragment_MembersInjector(Provider<AnnualPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReserveFragment> create(
      Provider<AnnualPresenter> mPresenterProvider) {
    return new ReserveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReserveFragment instance) {
    // Calls get on the provider on every injection; its scope decides whether the presenter is
    // shared or new.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
