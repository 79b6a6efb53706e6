/*
 * Sets the presenter on a UsedCarActivity: each injectMembers call takes a presenter from the
 * provider and stores it through the base activity's presenter injector. create is a static
 * factory that matches the constructor.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsedCarActivity_MembersInjector implements MembersInjector<UsedCarActivity> {
  private final Provider<UsedCarPresenter> mPresenterProvider;

  public UsedCarActivity_MembersInjector(Provider<UsedCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UsedCarActivity> create(
      Provider<UsedCarPresenter> mPresenterProvider) {
    return new UsedCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UsedCarActivity instance) {
    // The provider is asked on every call, so sharing of presenter instances depends entirely on
    // that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
