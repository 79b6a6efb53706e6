/*
 * Supplies WashCarActivity with its presenter. injectMembers takes a presenter from the provider
 * and passes it to the base activity's injector, which stores it on the activity. The provider is
 * asked again on every call, so whether instances are shared depends on the provider's scope.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.WashCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashCarActivity_MembersInjector implements MembersInjector<WashCarActivity> {
  private final Provider<WashCarPresenter> mPresenterProvider;

  public WashCarActivity_MembersInjector(Provider<WashCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WashCarActivity> create(
      Provider<WashCarPresenter> mPresenterProvider) {
    return new WashCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WashCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
