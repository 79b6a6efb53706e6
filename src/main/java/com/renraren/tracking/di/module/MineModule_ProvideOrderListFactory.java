/*
 * Supplies the empty List<OrderListResult> from MineModule.provideOrderList. get, provideInstance
 * and proxyProvideOrderList only chain to it, and a null result throws a NullPointerException.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MineModule_ProvideOrderListFactory implements Factory<List<OrderListResult>> {
  /**
   * One shared instance, returned by create, because the factory holds no dependencies or state.
   */
  private static final MineModule_ProvideOrderListFactory INSTANCE = new MineModule_ProvideOrderListFactory();

  @Override
  public List<OrderListResult> get() {
    return provideInstance();
  }

  public static List<OrderListResult> provideInstance() {
    return proxyProvideOrderList();
  }

  public static MineModule_ProvideOrderListFactory create() {
    return INSTANCE;
  }

  public static List<OrderListResult> proxyProvideOrderList() {
    return Preconditions.checkNotNull(MineModule.provideOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
