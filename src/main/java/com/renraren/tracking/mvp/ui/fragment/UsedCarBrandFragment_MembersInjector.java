/*
 * Dagger members injector that sets a UsedCarPresenter on a UsedCarBrandFragment; the class is
 * abstract, so the instance passed in is always a subclass.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the MVPArms base class.
 */
public final class UsedCarBrandFragment_MembersInjector implements MembersInjector<UsedCarBrandFragment> {
  /**
   * A Provider, so the presenter is requested at injection time.
   */
  private final Provider<UsedCarPresenter> mPresenterProvider;

  public UsedCarBrandFragment_MembersInjector(Provider<UsedCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UsedCarBrandFragment> create(
      Provider<UsedCarPresenter> mPresenterProvider) {
    // Static factory; same as the constructor.
    return new UsedCarBrandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UsedCarBrandFragment instance) {
    // One get() per injection; the presenter's scope decides whether calls share one instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
