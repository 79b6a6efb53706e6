/*
 * Injects AddCarActivity's presenter by passing the provider's value to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the base activity's mPresenter field.
 * Each injectMembers call fetches a presenter from the provider once.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.AddCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarActivity_MembersInjector implements MembersInjector<AddCarActivity> {
  private final Provider<AddCarPresenter> mPresenterProvider;

  public AddCarActivity_MembersInjector(Provider<AddCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCarActivity> create(
      Provider<AddCarPresenter> mPresenterProvider) {
    return new AddCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
