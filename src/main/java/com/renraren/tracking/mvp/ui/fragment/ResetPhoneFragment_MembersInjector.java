/*
 * Injects the presenter into a ResetPhoneFragment: injectMembers asks the stored Provider for a
 * LoginPresenter and hands it to BaseFragment_MembersInjector, which sets the fragment's
 * mPresenter field.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class ResetPhoneFragment_MembersInjector implements MembersInjector<ResetPhoneFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public ResetPhoneFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPhoneFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new ResetPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPhoneFragment instance) {
    // A fresh get() per call; whether fragments share a presenter depends on the Provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
