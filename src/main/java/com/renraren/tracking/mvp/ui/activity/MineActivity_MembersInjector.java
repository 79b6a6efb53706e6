/*
 * Injects a MinePresenter into a MineActivity. The provider given to create or to the constructor
 * is kept, and each injectMembers call takes one presenter from it and assigns it through the base
 * activity's injector.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineActivity> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
