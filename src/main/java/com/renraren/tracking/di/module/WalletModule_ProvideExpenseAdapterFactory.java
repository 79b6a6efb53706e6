/*
 * Builds an ExpenseDetailAdapter from a List of ExpenseDetailResult. get fetches the list from the
 * stored provider and passes it to WalletModule.provideExpenseAdapter through a proxy that checks
 * for null. The adapter receives whatever list that provider yields when get runs, and the module
 * fixes the row layout.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.ExpenseDetailAdapter;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WalletModule_ProvideExpenseAdapterFactory implements Factory<ExpenseDetailAdapter> {
  /**
   * Supplies the expense list; it is fetched on each get, not when the factory is built.
   */
  private final Provider<List<ExpenseDetailResult>> listProvider;

  public WalletModule_ProvideExpenseAdapterFactory(
      Provider<List<ExpenseDetailResult>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ExpenseDetailAdapter get() {
    return provideInstance(listProvider);
  }

  public static ExpenseDetailAdapter provideInstance(
      Provider<List<ExpenseDetailResult>> listProvider) {
    // The list is resolved before the module call, so an exception from its provider stops the
    // call before any adapter is built.
    return proxyProvideExpenseAdapter(listProvider.get());
  }

  public static WalletModule_ProvideExpenseAdapterFactory create(
      Provider<List<ExpenseDetailResult>> listProvider) {
    return new WalletModule_ProvideExpenseAdapterFactory(listProvider);
  }

  public static ExpenseDetailAdapter proxyProvideExpenseAdapter(List<ExpenseDetailResult> list) {
    // If the module returns a null adapter, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(WalletModule.provideExpenseAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
