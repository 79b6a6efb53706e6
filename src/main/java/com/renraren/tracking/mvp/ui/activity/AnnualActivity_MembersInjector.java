/*
 * Injects an AnnualActivity by fetching a presenter from the provider and storing it through the
 * base activity's injector, which sets the presenter field. Each injectMembers call asks the
 * provider again, so whether a new presenter is made depends on how that provider is scoped.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.AnnualPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualActivity_MembersInjector implements MembersInjector<AnnualActivity> {
  private final Provider<AnnualPresenter> mPresenterProvider;

  public AnnualActivity_MembersInjector(Provider<AnnualPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnualActivity> create(
      Provider<AnnualPresenter> mPresenterProvider) {
    return new AnnualActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnualActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
