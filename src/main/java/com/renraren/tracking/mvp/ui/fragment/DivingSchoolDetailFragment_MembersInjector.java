/*
 * Supplies DivingSchoolDetailFragment with its presenter. Each injectMembers call takes one value
 * from the provider and hands it to the base-class injector, which sets the fragment's presenter
 * field. Whether that value is new or shared depends on how the provider is scoped.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.DivingSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DivingSchoolDetailFragment_MembersInjector
    implements MembersInjector<DivingSchoolDetailFragment> {
  private final Provider<DivingSchoolPresenter> mPresenterProvider;

  public DivingSchoolDetailFragment_MembersInjector(
      Provider<DivingSchoolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DivingSchoolDetailFragment> create(
      Provider<DivingSchoolPresenter> mPresenterProvider) {
    return new DivingSchoolDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DivingSchoolDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
