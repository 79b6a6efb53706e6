/*
 * Supplies WashCarFragment's dependencies. The presenter goes through the base fragment's
 * injector, and the adapter, shop list, service-type list and tip dialog are assigned straight to
 * the fragment's fields. Each Provider is read once per injectMembers call, so whether instances
 * are shared depends on the bindings behind those providers.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.adapter.WashCarShopsAdapter;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.mvp.presenter.WashCarPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class WashCarFragment_MembersInjector implements MembersInjector<WashCarFragment> {
  private final Provider<WashCarPresenter> mPresenterProvider;
  private final Provider<WashCarShopsAdapter> mAdapterProvider;
  private final Provider<List<MerchantListResult>> mShopDataProvider;
  private final Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider;
  private final Provider<QMUITipDialog> mTipDialogProvider;

  public WashCarFragment_MembersInjector(
      Provider<WashCarPresenter> mPresenterProvider,
      Provider<WashCarShopsAdapter> mAdapterProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider,
      Provider<QMUITipDialog> mTipDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mShopDataProvider = mShopDataProvider;
    this.mWashStoreServiceListsProvider = mWashStoreServiceListsProvider;
    this.mTipDialogProvider = mTipDialogProvider;
  }

  public static MembersInjector<WashCarFragment> create(
      Provider<WashCarPresenter> mPresenterProvider,
      Provider<WashCarShopsAdapter> mAdapterProvider,
      Provider<List<MerchantListResult>> mShopDataProvider,
      Provider<List<WashStoreServiceList>> mWashStoreServiceListsProvider,
      Provider<QMUITipDialog> mTipDialogProvider) {
    return new WashCarFragment_MembersInjector(
        mPresenterProvider,
        mAdapterProvider,
        mShopDataProvider,
        mWashStoreServiceListsProvider,
        mTipDialogProvider);
  }

  /**
   * Must finish before initData, which uses mPresenter and mWashStoreServiceLists without null
   * checks. The presenter is set first, then the fragment's own fields.
   */
  @Override
  public void injectMembers(WashCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMShopData(instance, mShopDataProvider.get());
    injectMWashStoreServiceLists(instance, mWashStoreServiceListsProvider.get());
    injectMTipDialog(instance, mTipDialogProvider.get());
  }

  /**
   * These static setters write the fields directly, which is why those fields in the fragment
   * cannot be private.
   */
  public static void injectMAdapter(WashCarFragment instance, WashCarShopsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMShopData(WashCarFragment instance, List<MerchantListResult> mShopData) {
    instance.mShopData = mShopData;
  }

  public static void injectMWashStoreServiceLists(WashCarFragment instance,
      List<WashStoreServiceList> mWashStoreServiceLists) {
    instance.mWashStoreServiceLists = mWashStoreServiceLists;
  }

  public static void injectMTipDialog(WashCarFragment instance, QMUITipDialog mTipDialog) {
    instance.mTipDialog = mTipDialog;
  }
}
