/*
 * Fills DivingSchoolFragment's two injected fields from their providers: the presenter goes
 * through the base-class injector, and mDivingResult is assigned directly. Each injectMembers call
 * takes one value from each provider, presenter first. The static injectMDivingResult can also be
 * called on its own to set just that one field.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;
import com.renraren.tracking.mvp.presenter.DivingSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DivingSchoolFragment_MembersInjector implements MembersInjector<DivingSchoolFragment> {
  private final Provider<DivingSchoolPresenter> mPresenterProvider;

  private final Provider<DivingServiceResult> mDivingResultProvider;

  public DivingSchoolFragment_MembersInjector(Provider<DivingSchoolPresenter> mPresenterProvider,
      Provider<DivingServiceResult> mDivingResultProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDivingResultProvider = mDivingResultProvider;
  }

  public static MembersInjector<DivingSchoolFragment> create(
      Provider<DivingSchoolPresenter> mPresenterProvider,
      Provider<DivingServiceResult> mDivingResultProvider) {
    return new DivingSchoolFragment_MembersInjector(mPresenterProvider, mDivingResultProvider);
  }

  @Override
  public void injectMembers(DivingSchoolFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDivingResult(instance, mDivingResultProvider.get());
  }

  /**
   * Assigns the field directly, so DivingSchoolFragment.mDivingResult must stay visible to this
   * package; making it private would stop this class from compiling.
   */
  public static void injectMDivingResult(DivingSchoolFragment instance,
      DivingServiceResult mDivingResult) {
    instance.mDivingResult = mDivingResult;
  }
}
