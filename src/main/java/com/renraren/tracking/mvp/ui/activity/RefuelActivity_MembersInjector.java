/*
 * A Dagger members injector for RefuelActivity. injectMembers pulls one RefuelPresenter from the
 * held provider and stores it as the activity's mPresenter through BaseActivity_MembersInjector.
 * The provider is called on every injection, so whether the presenter is shared depends on its
 * scope.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.RefuelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefuelActivity_MembersInjector implements MembersInjector<RefuelActivity> {
  private final Provider<RefuelPresenter> mPresenterProvider;

  public RefuelActivity_MembersInjector(Provider<RefuelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefuelActivity> create(
      Provider<RefuelPresenter> mPresenterProvider) {
    return new RefuelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefuelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
