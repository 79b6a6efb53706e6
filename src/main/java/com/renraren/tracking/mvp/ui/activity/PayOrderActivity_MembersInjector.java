/*
 * A Dagger members injector for PayOrderActivity. It holds a CheckPresenter provider, and
 * injectMembers takes one presenter from it and stores it into the activity's mPresenter through
 * BaseActivity_MembersInjector. The provider is asked again on every injection, so its scope
 * decides whether presenters are shared.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.CheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderActivity_MembersInjector implements MembersInjector<PayOrderActivity> {
  private final Provider<CheckPresenter> mPresenterProvider;

  public PayOrderActivity_MembersInjector(Provider<CheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayOrderActivity> create(
      Provider<CheckPresenter> mPresenterProvider) {
    return new PayOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
