/*
 * A Dagger members injector for RegisterFragment that writes a LoginPresenter from its provider
 * into the fragment's presenter field. The same presenter type backs the login contract, which
 * this fragment implements. The component calls it during setupFragmentComponent.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new RegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Calls get on the provider on every injection; its scope decides whether the presenter is
    // shared or new.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
