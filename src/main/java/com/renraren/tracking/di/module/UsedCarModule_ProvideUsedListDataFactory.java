/*
 * Supplies a List of UsedCarResult from UsedCarModule.provideUsedListData. The factory has no
 * dependencies, so create always returns one shared stateless instance.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UsedCarModule_ProvideUsedListDataFactory implements Factory<List<UsedCarResult>> {
  /**
   * One shared object is enough because the factory keeps no fields.
   */
  private static final UsedCarModule_ProvideUsedListDataFactory INSTANCE = new UsedCarModule_ProvideUsedListDataFactory();

  @Override
  public List<UsedCarResult> get() {
    return provideInstance();
  }

  public static List<UsedCarResult> provideInstance() {
    // No result is cached, so every call runs the module method again.
    return proxyProvideUsedListData();
  }

  public static UsedCarModule_ProvideUsedListDataFactory create() {
    return INSTANCE;
  }

  public static List<UsedCarResult> proxyProvideUsedListData() {
    // If the module returns a null list, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(UsedCarModule.provideUsedListData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
