/*
 * Fills a UsedCarBrandSortFragment's injected fields from three providers. injectMembers sets the
 * presenter first, through the base fragment's injector helper, then assigns the model list and
 * the adapter directly. The static inject methods set one field each, so another injector can
 * reuse them without a whole instance of this class. Each provider's get() runs at injection time,
 * so whether the fragment shares an instance with others depends on how that provider is scoped.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.adapter.UsedCarBrandModelAdapter;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Injects the presenter, through the MVPArms base class, and the model list and adapter that the
 * presenter fills.
 */
public final class UsedCarBrandSortFragment_MembersInjector implements MembersInjector<UsedCarBrandSortFragment> {
  /**
   * Supplies the presenter, which goes through BaseFragment_MembersInjector rather than a helper
   * in this class.
   */
  private final Provider<UsedCarPresenter> mPresenterProvider;

  /**
   * Supplies the list that the fragment holds as mUsedCarModelList.
   */
  private final Provider<List<UsedCarModelResult>> mUsedCarModelListProvider;

  /**
   * Supplies the adapter that the fragment holds as mBrandModelAdapter.
   */
  private final Provider<UsedCarBrandModelAdapter> mBrandModelAdapterProvider;

  public UsedCarBrandSortFragment_MembersInjector(Provider<UsedCarPresenter> mPresenterProvider,
      Provider<List<UsedCarModelResult>> mUsedCarModelListProvider,
      Provider<UsedCarBrandModelAdapter> mBrandModelAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUsedCarModelListProvider = mUsedCarModelListProvider;
    this.mBrandModelAdapterProvider = mBrandModelAdapterProvider;
  }

  /**
   * Factory that builds an injector holding the three providers without calling any of them yet.
   */
  public static MembersInjector<UsedCarBrandSortFragment> create(
      Provider<UsedCarPresenter> mPresenterProvider,
      Provider<List<UsedCarModelResult>> mUsedCarModelListProvider,
      Provider<UsedCarBrandModelAdapter> mBrandModelAdapterProvider) {
    return new UsedCarBrandSortFragment_MembersInjector(mPresenterProvider, mUsedCarModelListProvider,
        mBrandModelAdapterProvider);
  }

  @Override
  public void injectMembers(UsedCarBrandSortFragment instance) {
    // The three get() calls run in this order, so a provider that depends on another still sees
    // the presenter requested first.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUsedCarModelList(instance, mUsedCarModelListProvider.get());
    injectMBrandModelAdapter(instance, mBrandModelAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment field must stay non-private and be declared in the
   * same package.
   */
  public static void injectMUsedCarModelList(UsedCarBrandSortFragment instance,
      List<UsedCarModelResult> mUsedCarModelList) {
    instance.mUsedCarModelList = mUsedCarModelList;
  }

  public static void injectMBrandModelAdapter(UsedCarBrandSortFragment instance,
      UsedCarBrandModelAdapter mBrandModelAdapter) {
    instance.mBrandModelAdapter = mBrandModelAdapter;
  }
}
