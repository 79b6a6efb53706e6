/*
 * Supplies the form fragment's two dependencies. injectMembers takes one value from each provider,
 * sets the presenter through the base fragment's injector and then sets the form request through
 * injectMAnnualRequest. create is a static factory equivalent to the constructor.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;
import com.renraren.tracking.mvp.presenter.AnnualPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualFragment_MembersInjector implements MembersInjector<AnnualFragment> {
    private final Provider<AnnualPresenter> mPresenterProvider;
    private final Provider<AnnualRequest> mAnnualRequestProvider;

    public AnnualFragment_MembersInjector(Provider<AnnualPresenter> mPresenterProvider,
                                          Provider<AnnualRequest> mAnnualRequestProvider) {

        this.mPresenterProvider = mPresenterProvider;
        this.mAnnualRequestProvider = mAnnualRequestProvider;
    }

    public static MembersInjector<AnnualFragment> create(
            Provider<AnnualPresenter> mPresenterProvider,
            Provider<AnnualRequest> mAnnualRequestProvider) {

        return new AnnualFragment_MembersInjector(mPresenterProvider,
                                                                    mAnnualRequestProvider);
    }

    @Override
    public void injectMembers(AnnualFragment instance) {

        // Presenter first, then the request; each call to injectMembers takes new values from both
        // providers.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAnnualRequest(instance, mAnnualRequestProvider.get());
    }

    /**
     * Writes the fragment field directly, which works only because mAnnualRequest is not private
     * and this class is in the same package.
     */
    public static void injectMAnnualRequest(AnnualFragment instance, AnnualRequest mAnnualRequest) {

        instance.mAnnualRequest = mAnnualRequest;
    }

}
