/*
 * A Dagger members injector for RefuelFragment that asks its provider for a RefuelPresenter and
 * writes it into the fragment's presenter field. The component calls it during the fragment's
 * setup.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.RefuelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefuelFragment_MembersInjector implements MembersInjector<RefuelFragment> {
  private final Provider<RefuelPresenter> mPresenterProvider;

  public RefuelFragment_MembersInjector(Provider<RefuelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefuelFragment> create(
      Provider<RefuelPresenter> mPresenterProvider) {
    return new RefuelFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefuelFragment instance) {
    // Calls get on the provider on every injection; whether that yields a shared or a fresh
    // presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
