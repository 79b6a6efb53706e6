/*
 * Injects MyCarFragment's presenter: injectMembers takes an AddCarPresenter from the provider and
 * hands it to the base fragment's injector, which stores it as mPresenter.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.AddCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCarFragment_MembersInjector implements MembersInjector<MyCarFragment> {
  private final Provider<AddCarPresenter> mPresenterProvider;

  public MyCarFragment_MembersInjector(Provider<AddCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCarFragment> create(
      Provider<AddCarPresenter> mPresenterProvider) {
    return new MyCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCarFragment instance) {
    // The presenter is fetched from the provider on every call, not when this injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
