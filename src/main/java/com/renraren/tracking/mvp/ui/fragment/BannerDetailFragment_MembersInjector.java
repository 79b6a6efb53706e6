/*
 * Injects only the presenter into a BannerDetailFragment, through the base fragment's injector,
 * because that fragment declares no injected fields of its own. The provider is asked for a value
 * on each injectMembers call, not when the injector is created.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.HomeBannerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerDetailFragment_MembersInjector implements MembersInjector<BannerDetailFragment> {
  private final Provider<HomeBannerDetailPresenter> mPresenterProvider;

  public BannerDetailFragment_MembersInjector(
      Provider<HomeBannerDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BannerDetailFragment> create(
      Provider<HomeBannerDetailPresenter> mPresenterProvider) {
    return new BannerDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BannerDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
