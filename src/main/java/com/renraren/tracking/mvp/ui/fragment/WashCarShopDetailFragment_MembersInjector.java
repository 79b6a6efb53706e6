/*
 * Fills the fragment's injected members from two Dagger providers: the presenter and the wash
 * service list. injectMembers sets the presenter through the base fragment's injector, then writes
 * the list straight into the field. The static create method and injectMWashStoreServiceLists let
 * generated components wire this without calling the constructor or the field directly.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.mvp.presenter.WashCarPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class WashCarShopDetailFragment_MembersInjector implements MembersInjector<WashCarShopDetailFragment> {
  private final Provider<WashCarPresenter> mPresenterProvider;

  private final Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider;

  public WashCarShopDetailFragment_MembersInjector(
      Provider<WashCarPresenter> mPresenterProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWashStoreServiceListsProvider = mWashStoreServiceListsProvider;
  }

  public static MembersInjector<WashCarShopDetailFragment> create(
      Provider<WashCarPresenter> mPresenterProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider) {
    return new WashCarShopDetailFragment_MembersInjector(mPresenterProvider, mWashStoreServiceListsProvider);
  }

  @Override
  public void injectMembers(WashCarShopDetailFragment instance) {
    // The presenter goes in first, then the list. Each call asks the providers for values, and
    // whether the same instances come back depends on each binding's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMWashStoreServiceLists(instance, mWashStoreServiceListsProvider.get());
  }

  public static void injectMWashStoreServiceLists(WashCarShopDetailFragment instance,
      List<WashStoreServiceList> mWashStoreServiceLists) {
    // A direct field write, which works because mWashStoreServiceLists is package-private and this
    // class lives in the same package.
    instance.mWashStoreServiceLists = mWashStoreServiceLists;
  }
}
