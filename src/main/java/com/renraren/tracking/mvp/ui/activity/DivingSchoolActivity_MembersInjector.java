/*
 * Sets the presenter field of a DivingSchoolActivity from its provider. The field lives in the
 * base activity, so the static setter in BaseActivity_MembersInjector does the write.
 */
package com.renraren.tracking.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renraren.tracking.mvp.presenter.DivingSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the MVPArms base class.
 */
public final class DivingSchoolActivity_MembersInjector implements MembersInjector<DivingSchoolActivity> {
  private final Provider<DivingSchoolPresenter> mPresenterProvider;

  public DivingSchoolActivity_MembersInjector(Provider<DivingSchoolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DivingSchoolActivity> create(
      Provider<DivingSchoolPresenter> mPresenterProvider) {
    return new DivingSchoolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DivingSchoolActivity instance) {
    // A new value is drawn from the provider at each call, and nothing else of the activity is
    // touched.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
