/*
 * Sets NewGiftFragment's presenter from a provider through the base fragment's injector; there is
 * no other field to inject.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGiftFragment_MembersInjector implements MembersInjector<NewGiftFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public NewGiftFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGiftFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new NewGiftFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGiftFragment instance) {
    // Calls get() on every injection, so whether two instances share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
