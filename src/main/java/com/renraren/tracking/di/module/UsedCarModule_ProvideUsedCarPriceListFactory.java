/*
 * Supplies a List of UsedCarPriceBean from UsedCarModule.provideUsedCarPriceList. The factory has
 * no dependencies, so one stateless instance is shared through create.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.bean.UsedCarPriceBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UsedCarModule_ProvideUsedCarPriceListFactory implements Factory<List<UsedCarPriceBean>> {
  /**
   * One shared object is enough because the factory has no fields; create always hands back this
   * object.
   */
  private static final UsedCarModule_ProvideUsedCarPriceListFactory INSTANCE = new UsedCarModule_ProvideUsedCarPriceListFactory();

  @Override
  public List<UsedCarPriceBean> get() {
    return provideInstance();
  }

  public static List<UsedCarPriceBean> provideInstance() {
    // Nothing is cached, so every call runs the module method again.
    return proxyProvideUsedCarPriceList();
  }

  public static UsedCarModule_ProvideUsedCarPriceListFactory create() {
    return INSTANCE;
  }

  public static List<UsedCarPriceBean> proxyProvideUsedCarPriceList() {
    // If the module returns a null list, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(UsedCarModule.provideUsedCarPriceList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
