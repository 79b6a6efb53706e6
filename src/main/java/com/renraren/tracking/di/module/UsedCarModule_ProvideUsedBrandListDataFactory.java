/*
 * Supplies a List of UsedCarBrandResult from UsedCarModule.provideUsedBrandListData. The factory
 * has no dependencies, so one shared stateless instance serves every caller.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UsedCarModule_ProvideUsedBrandListDataFactory implements Factory<List<UsedCarBrandResult>> {
  /**
   * One shared object is enough because the factory holds no fields; create always returns it.
   */
  private static final UsedCarModule_ProvideUsedBrandListDataFactory INSTANCE = new UsedCarModule_ProvideUsedBrandListDataFactory();

  @Override
  public List<UsedCarBrandResult> get() {
    return provideInstance();
  }

  public static List<UsedCarBrandResult> provideInstance() {
    // Nothing is cached here, so every call runs the module method again.
    return proxyProvideUsedBrandListData();
  }

  public static UsedCarModule_ProvideUsedBrandListDataFactory create() {
    return INSTANCE;
  }

  public static List<UsedCarBrandResult> proxyProvideUsedBrandListData() {
    // If the module returns a null list, this raises NullPointerException.
    return Preconditions.checkNotNull(UsedCarModule.provideUsedBrandListData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
