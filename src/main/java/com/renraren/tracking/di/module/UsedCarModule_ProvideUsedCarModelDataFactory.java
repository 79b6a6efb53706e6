/*
 * Supplies a List of UsedCarModelResult from UsedCarModule.provideUsedCarModelData. The factory
 * has no inputs, so a single stateless instance is shared by every caller of create.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UsedCarModule_ProvideUsedCarModelDataFactory implements Factory<List<UsedCarModelResult>> {
  /**
   * One shared object is enough because the factory holds no state; create returns it every time.
   */
  private static final UsedCarModule_ProvideUsedCarModelDataFactory INSTANCE = new UsedCarModule_ProvideUsedCarModelDataFactory();

  @Override
  public List<UsedCarModelResult> get() {
    return provideInstance();
  }

  public static List<UsedCarModelResult> provideInstance() {
    // No result is cached, so each call runs the module method again.
    return proxyProvideUsedCarModelData();
  }

  public static UsedCarModule_ProvideUsedCarModelDataFactory create() {
    return INSTANCE;
  }

  public static List<UsedCarModelResult> proxyProvideUsedCarModelData() {
    // If the module returns a null list, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(UsedCarModule.provideUsedCarModelData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
