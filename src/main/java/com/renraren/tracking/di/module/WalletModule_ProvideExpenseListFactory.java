/*
 * Supplies a List of ExpenseDetailResult from WalletModule.provideExpenseList. The factory takes
 * no inputs, so create always returns one shared stateless instance.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WalletModule_ProvideExpenseListFactory implements Factory<List<ExpenseDetailResult>> {
  /**
   * One shared object is enough because the factory has no state.
   */
  private static final WalletModule_ProvideExpenseListFactory INSTANCE = new WalletModule_ProvideExpenseListFactory();

  @Override
  public List<ExpenseDetailResult> get() {
    return provideInstance();
  }

  public static List<ExpenseDetailResult> provideInstance() {
    // Each call runs the module method, which returns a new empty ArrayList.
    return proxyProvideExpenseList();
  }

  public static WalletModule_ProvideExpenseListFactory create() {
    return INSTANCE;
  }

  public static List<ExpenseDetailResult> proxyProvideExpenseList() {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(WalletModule.provideExpenseList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
