/*
 * Injects a MainFragment's presenter. It holds a provider and, on each injectMembers call, takes a
 * presenter from that provider and stores it in the fragment through BaseFragment_MembersInjector.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<MainPresenter> mPresenterProvider;

    public MainFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainFragment> create(Provider<MainPresenter> mPresenterProvider) {
        return new MainFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        // get() is called on every injection, so whether fragments share one presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
