/*
 * Dagger members injector that sets MainActivity's presenter after the system has created the
 * activity, since it cannot take constructor arguments.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the MVPArms base class.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * A Provider, so the presenter is asked for only when injectMembers runs.
   */
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    // Static factory; equivalent to the constructor.
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs once per call; the presenter's scope decides whether calls share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
