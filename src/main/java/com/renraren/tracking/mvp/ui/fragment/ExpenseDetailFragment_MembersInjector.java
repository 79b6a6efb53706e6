/*
 * Fills an ExpenseDetailFragment's injected fields from three providers. injectMembers takes one
 * value from each provider. It assigns the presenter through the base fragment's injector, then
 * the expense list and the adapter through the static methods here, which write the non-private
 * fields directly.
 */
package com.renraren.tracking.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renraren.tracking.mvp.adapter.ExpenseDetailAdapter;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.mvp.presenter.WalletPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ExpenseDetailFragment_MembersInjector
    implements MembersInjector<ExpenseDetailFragment> {
  private final Provider<WalletPresenter> mPresenterProvider;

  private final Provider<List<ExpenseDetailResult>> mDetailResultsProvider;

  private final Provider<ExpenseDetailAdapter> mAdapterProvider;

  public ExpenseDetailFragment_MembersInjector(Provider<WalletPresenter> mPresenterProvider,
      Provider<List<ExpenseDetailResult>> mDetailResultsProvider,
      Provider<ExpenseDetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDetailResultsProvider = mDetailResultsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ExpenseDetailFragment> create(
      Provider<WalletPresenter> mPresenterProvider,
      Provider<List<ExpenseDetailResult>> mDetailResultsProvider,
      Provider<ExpenseDetailAdapter> mAdapterProvider) {
    return new ExpenseDetailFragment_MembersInjector(mPresenterProvider, mDetailResultsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ExpenseDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDetailResults(instance, mDetailResultsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMDetailResults(ExpenseDetailFragment instance,
      List<ExpenseDetailResult> mDetailResults) {
    instance.mDetailResults = mDetailResults;
  }

  /**
   * Assigns only the adapter, independently of injectMembers.
   */
  public static void injectMAdapter(ExpenseDetailFragment instance, ExpenseDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
