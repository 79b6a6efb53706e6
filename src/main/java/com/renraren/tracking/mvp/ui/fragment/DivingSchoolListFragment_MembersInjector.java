/*
 * Fills a DivingSchoolListFragment's injected fields from six providers. The constructor or create
 * stores the providers, and each injectMembers call takes one value from every provider and
 * assigns it. The presenter goes through the base fragment's injector and the rest through the
 * static inject methods here. Those methods write the fields directly, so the fragment's injected
 * fields must stay non-private within this package. The presenter is set first, then the list,
 * adapter, divider, layout manager and tip dialog.
 */
package com.renraren.tracking.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.adapter.DivingSchoolAdapter;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.presenter.DivingSchoolPresenter;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DivingSchoolListFragment_MembersInjector
    implements MembersInjector<DivingSchoolListFragment> {
  /**
   * Supplies the presenter kept in the base fragment's field rather than a field declared on
   * DivingSchoolListFragment.
   */
  private final Provider<DivingSchoolPresenter> mPresenterProvider;

  private final Provider<List<DivingSchoolListResult>> mSchoolListProvider;

  private final Provider<DivingSchoolAdapter> mDivingSchoolAdapterProvider;

  private final Provider<RecycleViewDivider> mRecycleViewDividerProvider;

  private final Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider;

  private final Provider<QMUITipDialog> mQMUITipDialogProvider;

  public DivingSchoolListFragment_MembersInjector(
      Provider<DivingSchoolPresenter> mPresenterProvider,
      Provider<List<DivingSchoolListResult>> mSchoolListProvider,
      Provider<DivingSchoolAdapter> mDivingSchoolAdapterProvider,
      Provider<RecycleViewDivider> mRecycleViewDividerProvider,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider,
      Provider<QMUITipDialog> mQMUITipDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSchoolListProvider = mSchoolListProvider;
    this.mDivingSchoolAdapterProvider = mDivingSchoolAdapterProvider;
    this.mRecycleViewDividerProvider = mRecycleViewDividerProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
    this.mQMUITipDialogProvider = mQMUITipDialogProvider;
  }

  /**
   * Factory equivalent to the constructor; the argument order must match the providers one for
   * one.
   */
  public static MembersInjector<DivingSchoolListFragment> create(
      Provider<DivingSchoolPresenter> mPresenterProvider,
      Provider<List<DivingSchoolListResult>> mSchoolListProvider,
      Provider<DivingSchoolAdapter> mDivingSchoolAdapterProvider,
      Provider<RecycleViewDivider> mRecycleViewDividerProvider,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider,
      Provider<QMUITipDialog> mQMUITipDialogProvider) {
    return new DivingSchoolListFragment_MembersInjector(mPresenterProvider, mSchoolListProvider, mDivingSchoolAdapterProvider, mRecycleViewDividerProvider, mLinearLayoutManagerProvider, mQMUITipDialogProvider);
  }

  @Override
  public void injectMembers(DivingSchoolListFragment instance) {
    // Each get() is called once per injection, so whether the fragment receives a new or a shared
    // object depends on how each provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSchoolList(instance, mSchoolListProvider.get());
    injectMDivingSchoolAdapter(instance, mDivingSchoolAdapterProvider.get());
    injectMRecycleViewDivider(instance, mRecycleViewDividerProvider.get());
    injectMLinearLayoutManager(instance, mLinearLayoutManagerProvider.get());
    injectMQMUITipDialog(instance, mQMUITipDialogProvider.get());
  }

  /**
   * Assigns a single field without touching the others, so a caller can set it independently of
   * injectMembers.
   */
  public static void injectMSchoolList(DivingSchoolListFragment instance,
      List<DivingSchoolListResult> mSchoolList) {
    instance.mSchoolList = mSchoolList;
  }

  public static void injectMDivingSchoolAdapter(DivingSchoolListFragment instance,
      DivingSchoolAdapter mDivingSchoolAdapter) {
    instance.mDivingSchoolAdapter = mDivingSchoolAdapter;
  }

  public static void injectMRecycleViewDivider(DivingSchoolListFragment instance,
      RecycleViewDivider mRecycleViewDivider) {
    instance.mRecycleViewDivider = mRecycleViewDivider;
  }

  public static void injectMLinearLayoutManager(DivingSchoolListFragment instance,
      RecyclerView.LayoutManager mLinearLayoutManager) {
    instance.mLinearLayoutManager = mLinearLayoutManager;
  }

  public static void injectMQMUITipDialog(DivingSchoolListFragment instance,
      QMUITipDialog mQMUITipDialog) {
    instance.mQMUITipDialog = mQMUITipDialog;
  }
}
