/*
 * Sets the presenter on a MineInfoFragment. Each injectMembers call asks the provider given at
 * creation for a MinePresenter, and the base fragment's injector assigns it to the fragment's
 * presenter field.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInfoFragment_MembersInjector implements MembersInjector<MineInfoFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineInfoFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineInfoFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MineInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineInfoFragment instance) {
    // Whether get returns a new or a shared presenter depends on how the provider is bound; the
    // fragment keeps whichever instance it receives.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
