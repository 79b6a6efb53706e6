/*
 * Supplies AddCarFragment with its presenter: create wraps a Provider, and each injectMembers call
 * takes one presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.AddCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarFragment_MembersInjector implements MembersInjector<AddCarFragment> {
  private final Provider<AddCarPresenter> mPresenterProvider;

  public AddCarFragment_MembersInjector(Provider<AddCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCarFragment> create(Provider<AddCarPresenter> mPresenterProvider) {
    return new AddCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCarFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
