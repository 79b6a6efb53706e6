/*
 * Fills CheckFragment's injected fields from three providers, one each for the presenter, the shop
 * list and the list adapter. injectMembers sets the presenter through the base fragment's
 * injector, then assigns the list and the adapter. Each value is taken by calling get() at
 * injection time. The static inject methods write the fields directly, which works because the
 * fields are package-private in the same package.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.adapter.CheckShopsAdapter;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.presenter.CheckPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CheckFragment_MembersInjector implements MembersInjector<CheckFragment> {
  private final Provider<CheckPresenter> mPresenterProvider;

  private final Provider<List<MerchantListResult>> mShopDataProvider;

  private final Provider<CheckShopsAdapter> mShopsAdapterProvider;

  public CheckFragment_MembersInjector(Provider<CheckPresenter> mPresenterProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<CheckShopsAdapter> mShopsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mShopDataProvider = mShopDataProvider;
    this.mShopsAdapterProvider = mShopsAdapterProvider;
  }

  /**
   * Factory taking the same three providers as the constructor; the component uses it to obtain an
   * injector.
   */
  public static MembersInjector<CheckFragment> create(
      Provider<CheckPresenter> mPresenterProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<CheckShopsAdapter> mShopsAdapterProvider) {
    return new CheckFragment_MembersInjector(mPresenterProvider, mShopDataProvider, mShopsAdapterProvider);
  }

  @Override
  public void injectMembers(CheckFragment instance) {
    // The presenter field belongs to the base fragment, so its own injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMShopData(instance, mShopDataProvider.get());
    injectMShopsAdapter(instance, mShopsAdapterProvider.get());
  }

  public static void injectMShopData(CheckFragment instance,
      List<MerchantListResult> mShopData) {
    instance.mShopData = mShopData;
  }

  public static void injectMShopsAdapter(CheckFragment instance,
      CheckShopsAdapter mShopsAdapter) {
    instance.mShopsAdapter = mShopsAdapter;
  }
}
