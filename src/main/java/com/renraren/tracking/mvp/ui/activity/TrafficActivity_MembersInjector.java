/*
 * Sets the presenter on a TrafficActivity: each injectMembers call asks the provider for a
 * presenter and stores it through the base activity's presenter injector. create is a static
 * factory that matches the constructor.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.TrafficPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficActivity_MembersInjector implements MembersInjector<TrafficActivity> {
  private final Provider<TrafficPresenter> mPresenterProvider;

  public TrafficActivity_MembersInjector(Provider<TrafficPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficActivity> create(
      Provider<TrafficPresenter> mPresenterProvider) {
    return new TrafficActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficActivity instance) {
    // The provider is asked on every call, so whether the activity gets a shared or a fresh
    // presenter depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
