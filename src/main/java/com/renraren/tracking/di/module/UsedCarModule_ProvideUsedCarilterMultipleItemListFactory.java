/*
 * Supplies a List of UsedCarFilterMultipleItem from
 * UsedCarModule.provideUsedCarilterMultipleItemList. The factory takes no inputs, so one stateless
 * instance, returned by create, serves all callers.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.multi.UsedCarFilterMultipleItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UsedCarModule_ProvideUsedCarilterMultipleItemListFactory implements Factory<List<UsedCarFilterMultipleItem>> {
  /**
   * One shared object is enough because the factory holds no state.
   */
  private static final UsedCarModule_ProvideUsedCarilterMultipleItemListFactory INSTANCE = new UsedCarModule_ProvideUsedCarilterMultipleItemListFactory();

  @Override
  public List<UsedCarFilterMultipleItem> get() {
    return provideInstance();
  }

  public static List<UsedCarFilterMultipleItem> provideInstance() {
    // This class caches nothing, so each call runs the module method again.
    return proxyProvideUsedCarilterMultipleItemList();
  }

  public static UsedCarModule_ProvideUsedCarilterMultipleItemListFactory create() {
    return INSTANCE;
  }

  public static List<UsedCarFilterMultipleItem> proxyProvideUsedCarilterMultipleItemList() {
    // If the module returns a null list, this throws NullPointerException with this message
    // instead of handing null on.
    return Preconditions.checkNotNull(UsedCarModule.provideUsedCarilterMultipleItemList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
