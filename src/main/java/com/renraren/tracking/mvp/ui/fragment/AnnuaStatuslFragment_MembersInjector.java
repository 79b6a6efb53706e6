/*
 * Supplies the status fragment's presenter. injectMembers takes a value from the provider on each
 * call and passes it to the base fragment's presenter injector, and create is a static factory
 * equivalent to the constructor.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.presenter.AnnualPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnuaStatuslFragment_MembersInjector implements MembersInjector<AnnuaStatuslFragment> {
    private final Provider<AnnualPresenter> mPresenterProvider;

    public AnnuaStatuslFragment_MembersInjector(Provider<AnnualPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AnnuaStatuslFragment> create(Provider<AnnualPresenter> mPresenterProvider) {

        return new AnnuaStatuslFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AnnuaStatuslFragment instance) {

        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
