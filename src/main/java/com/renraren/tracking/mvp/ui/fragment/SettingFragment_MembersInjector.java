/*
 * Injects SettingFragment's only injected member: each injectMembers call takes one MinePresenter
 * from the provider and sets it through the base fragment's injector. The fragment declares no
 * @Inject fields of its own, so nothing else is set here.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public SettingFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor; a factory-style entry point for the component.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new SettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
