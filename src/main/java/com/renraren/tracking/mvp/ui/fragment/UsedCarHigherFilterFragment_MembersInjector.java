/*
 * Fills in the dependencies of an advanced-filter fragment from four providers. It sets the
 * presenter through the base fragment's injector, and then assigns the layout manager, the option
 * list and the right adapter directly to the fragment's fields. Each provider is asked for a value
 * once per injectMembers call, so whether the fragment shares instances with other objects depends
 * on how those providers are scoped. The static inject helpers can also set a single field on
 * their own.
 */
package com.renraren.tracking.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.adapter.UsedCarRightFilterAdapter;
import com.renraren.tracking.mvp.http.entity.multi.UsedCarFilterMultipleItem;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class UsedCarHigherFilterFragment_MembersInjector implements MembersInjector<UsedCarHigherFilterFragment> {
  /**
   * Providers are only stored here; no value is requested until injectMembers runs.
   */
  private final Provider<UsedCarPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<List<UsedCarFilterMultipleItem>> mFilterMultipleListProvider;

  private final Provider<UsedCarRightFilterAdapter> mUsedCarRightFilterAdapterProvider;

  public UsedCarHigherFilterFragment_MembersInjector(
      Provider<UsedCarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<UsedCarFilterMultipleItem>> mFilterMultipleListProvider,
      Provider<UsedCarRightFilterAdapter> mUsedCarRightFilterAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mFilterMultipleListProvider = mFilterMultipleListProvider;
    this.mUsedCarRightFilterAdapterProvider = mUsedCarRightFilterAdapterProvider;
  }

  /**
   * Factory that is equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<UsedCarHigherFilterFragment> create(
      Provider<UsedCarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<UsedCarFilterMultipleItem>> mFilterMultipleListProvider,
      Provider<UsedCarRightFilterAdapter> mUsedCarRightFilterAdapterProvider) {
    return new UsedCarHigherFilterFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mFilterMultipleListProvider, mUsedCarRightFilterAdapterProvider);
  }

  @Override
  public void injectMembers(UsedCarHigherFilterFragment instance) {
    // The presenter is set first through the base class's helper; the remaining three follow in a
    // fixed order: layout manager, option list, adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMFilterMultipleList(instance, mFilterMultipleListProvider.get());
    injectMUsedCarRightFilterAdapter(instance, mUsedCarRightFilterAdapterProvider.get());
  }

  /**
   * Writes the field directly, which requires the fragment's injected fields to be visible to this
   * package rather than private.
   */
  public static void injectMLayoutManager(UsedCarHigherFilterFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMFilterMultipleList(UsedCarHigherFilterFragment instance,
      List<UsedCarFilterMultipleItem> mFilterMultipleList) {
    instance.mFilterMultipleList = mFilterMultipleList;
  }

  public static void injectMUsedCarRightFilterAdapter(UsedCarHigherFilterFragment instance,
      UsedCarRightFilterAdapter mUsedCarRightFilterAdapter) {
    instance.mUsedCarRightFilterAdapter = mUsedCarRightFilterAdapter;
  }
}
