package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the MVPArms base class.
 */
public final class UsedCarBrandSortFragment_MembersInjector implements MembersInjector<UsedCarBrandSortFragment> {
  private final Provider<UsedCarPresenter> mPresenterProvider;

  public UsedCarBrandSortFragment_MembersInjector(Provider<UsedCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UsedCarBrandSortFragment> create(
      Provider<UsedCarPresenter> mPresenterProvider) {
    return new UsedCarBrandSortFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UsedCarBrandSortFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
