/*
 * Injects the presenter into CheckShopDetailFragment for Dagger: create wraps a presenter
 * provider, and each injectMembers call takes a presenter from it and hands it to the base
 * fragment's presenter injector.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.CheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckShopDetailFragment_MembersInjector implements MembersInjector<CheckShopDetailFragment> {
  private final Provider<CheckPresenter> mPresenterProvider;

  public CheckShopDetailFragment_MembersInjector(Provider<CheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckShopDetailFragment> create(
      Provider<CheckPresenter> mPresenterProvider) {
    return new CheckShopDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckShopDetailFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
