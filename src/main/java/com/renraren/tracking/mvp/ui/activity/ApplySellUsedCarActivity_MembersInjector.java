/*
 * Completes injection of an ApplySellUsedCarActivity by pulling a UsedCarPresenter from its
 * provider and handing it to the base activity's injector, which sets the presenter field. The
 * static create factory and the constructor give the same result, and the provider is asked on
 * every injectMembers call.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplySellUsedCarActivity_MembersInjector
    implements MembersInjector<ApplySellUsedCarActivity> {
  private final Provider<UsedCarPresenter> mPresenterProvider;

  public ApplySellUsedCarActivity_MembersInjector(Provider<UsedCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplySellUsedCarActivity> create(
      Provider<UsedCarPresenter> mPresenterProvider) {
    return new ApplySellUsedCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplySellUsedCarActivity instance) {
    // Only the presenter is injected, since the activity declares no other injected fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
