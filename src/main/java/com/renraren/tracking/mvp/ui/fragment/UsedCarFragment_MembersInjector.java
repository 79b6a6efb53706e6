/*
 * Dagger members injector for UsedCarFragment. It holds one Provider for each injected dependency;
 * injectMembers calls get() on each provider and writes the result into the fragment's field, and
 * the presenter goes in through the base fragment's injector. Because the static helpers assign
 * fields directly, those fields must stay visible to this package.
 */
package com.renraren.tracking.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.adapter.UsedCarAdapter;
import com.renraren.tracking.mvp.http.entity.bean.UsedCarPriceBean;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class UsedCarFragment_MembersInjector implements MembersInjector<UsedCarFragment> {
  private final Provider<UsedCarPresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> mLoadDialogProvider;

  private final Provider<RecycleViewDivider> mRecycleViewDividerProvider;

  private final Provider<UsedCarAdapter> mUsedCarAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<List<UsedCarResult>> mUsedCarListProvider;

  private final Provider<List<UsedCarPriceBean>> mUsedCarPriceListProvider;

  /**
   * Keeps the providers as given; the injector resolves them only when injectMembers runs.
   */
  public UsedCarFragment_MembersInjector(
      Provider<UsedCarPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mLoadDialogProvider,
      Provider<RecycleViewDivider> mRecycleViewDividerProvider,
      Provider<UsedCarAdapter> mUsedCarAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<UsedCarResult>> mUsedCarListProvider,
      Provider<List<UsedCarPriceBean>> mUsedCarPriceListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoadDialogProvider = mLoadDialogProvider;
    this.mRecycleViewDividerProvider = mRecycleViewDividerProvider;
    this.mUsedCarAdapterProvider = mUsedCarAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mUsedCarListProvider = mUsedCarListProvider;
    this.mUsedCarPriceListProvider = mUsedCarPriceListProvider;
  }

  /**
   * Static factory that the component uses to get an injector; the parameter order must match the
   * constructor's.
   */
  public static MembersInjector<UsedCarFragment> create(Provider<UsedCarPresenter> mPresenterProvider,
                                                        Provider<QMUITipDialog> mLoadDialogProvider,
                                                        Provider<RecycleViewDivider> mRecycleViewDividerProvider,
                                                        Provider<UsedCarAdapter> mUsedCarAdapterProvider,
                                                        Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
                                                        Provider<List<UsedCarResult>> mUsedCarListProvider,
                                                        Provider<List<UsedCarPriceBean>> mUsedCarPriceListProvider) {
    return new UsedCarFragment_MembersInjector(
        mPresenterProvider,
        mLoadDialogProvider,
        mRecycleViewDividerProvider,
        mUsedCarAdapterProvider,
        mLayoutManagerProvider,
        mUsedCarListProvider,
        mUsedCarPriceListProvider);
  }

  @Override
  public void injectMembers(UsedCarFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through that class's injector
    // instead of a local helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoadDialog(instance, mLoadDialogProvider.get());
    injectMRecycleViewDivider(instance, mRecycleViewDividerProvider.get());
    injectMUsedCarAdapter(instance, mUsedCarAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMUsedCarList(instance, mUsedCarListProvider.get());
    injectMUsedCarPriceList(instance, mUsedCarPriceListProvider.get());
  }

  /**
   * The helpers below each assign one field and nothing else, so the component can also inject a
   * single field without the full injectMembers pass.
   */
  public static void injectMLoadDialog(UsedCarFragment instance, QMUITipDialog mLoadDialog) {
    instance.mLoadDialog = mLoadDialog;
  }

  public static void injectMRecycleViewDivider(UsedCarFragment instance,
                                               RecycleViewDivider mRecycleViewDivider) {
    instance.mRecycleViewDivider = mRecycleViewDivider;
  }

  public static void injectMUsedCarAdapter(UsedCarFragment instance, UsedCarAdapter mUsedCarAdapter) {
    instance.mUsedCarAdapter = mUsedCarAdapter;
  }

  public static void injectMLayoutManager(UsedCarFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * The list given here becomes the fragment's mUsedCarList, which item clicks index by adapter
   * position.
   */
  public static void injectMUsedCarList(UsedCarFragment instance, List<UsedCarResult> mUsedCarList) {
    instance.mUsedCarList = mUsedCarList;
  }

  public static void injectMUsedCarPriceList(UsedCarFragment instance,
      List<UsedCarPriceBean> mUsedCarPriceList) {
    instance.mUsedCarPriceList = mUsedCarPriceList;
  }
}
