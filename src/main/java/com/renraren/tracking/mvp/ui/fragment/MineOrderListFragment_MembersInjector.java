/*
 * Implements Dagger's MembersInjector for MineOrderListFragment. It holds a Provider for each
 * injected dependency, and injectMembers takes one value from each and writes it into the
 * fragment. The presenter is set through the base fragment's injector. The other three fields are
 * set through the static helpers here, which can also be called on their own.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.adapter.OrderListAdapter;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MineOrderListFragment_MembersInjector implements MembersInjector<MineOrderListFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether that yields a fresh or a shared
   * object depends on how the component binds it.
   */
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<List<WashStoreServiceList>> mServiceListsProvider;

  private final Provider<List<OrderListResult>> mOrderListResultsProvider;

  private final Provider<OrderListAdapter> mOrderListAdapterProvider;

  public MineOrderListFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<List<WashStoreServiceList>> mServiceListsProvider,
      Provider<List<OrderListResult>> mOrderListResultsProvider,
      Provider<OrderListAdapter> mOrderListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mServiceListsProvider = mServiceListsProvider;
    this.mOrderListResultsProvider = mOrderListResultsProvider;
    this.mOrderListAdapterProvider = mOrderListAdapterProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same four providers.
   */
  public static MembersInjector<MineOrderListFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<List<WashStoreServiceList>> mServiceListsProvider,
      Provider<List<OrderListResult>> mOrderListResultsProvider,
      Provider<OrderListAdapter> mOrderListAdapterProvider) {
    return new MineOrderListFragment_MembersInjector(mPresenterProvider, mServiceListsProvider, mOrderListResultsProvider, mOrderListAdapterProvider);
  }

  @Override
  public void injectMembers(MineOrderListFragment instance) {
    // The presenter is assigned first, then the service list, the order list and the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMServiceLists(instance, mServiceListsProvider.get());
    injectMOrderListResults(instance, mOrderListResultsProvider.get());
    injectMOrderListAdapter(instance, mOrderListAdapterProvider.get());
  }

  /**
   * These helpers assign the fragment's package-private fields directly, so they must be in the
   * fragment's package.
   */
  public static void injectMServiceLists(MineOrderListFragment instance,
      List<WashStoreServiceList> mServiceLists) {
    instance.mServiceLists = mServiceLists;
  }

  public static void injectMOrderListResults(MineOrderListFragment instance,
      List<OrderListResult> mOrderListResults) {
    instance.mOrderListResults = mOrderListResults;
  }

  public static void injectMOrderListAdapter(MineOrderListFragment instance,
      OrderListAdapter mOrderListAdapter) {
    instance.mOrderListAdapter = mOrderListAdapter;
  }
}
