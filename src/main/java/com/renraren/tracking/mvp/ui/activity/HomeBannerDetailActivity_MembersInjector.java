/*
 * Dagger members injector that gives HomeBannerDetailActivity its presenter after the system has
 * created the activity, since activities cannot take constructor arguments.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.HomeBannerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the MVPArms base class.
 */
public final class HomeBannerDetailActivity_MembersInjector implements MembersInjector<HomeBannerDetailActivity> {
  /**
   * Held as a Provider so the presenter is requested when injectMembers runs, not when the
   * injector is built.
   */
  private final Provider<HomeBannerDetailPresenter> mPresenterProvider;

  public HomeBannerDetailActivity_MembersInjector(Provider<HomeBannerDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeBannerDetailActivity> create(
      Provider<HomeBannerDetailPresenter> mPresenterProvider) {
    // Static factory; it does nothing beyond calling the constructor.
    return new HomeBannerDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeBannerDetailActivity instance) {
    // get() is called once per injection, and the presenter's scope decides whether repeated
    // injections share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
