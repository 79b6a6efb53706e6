/*
 * Supplies WashCarModule's car-wash service list to Dagger. get goes through provideInstance to
 * proxyProvideWashServiceList, which calls WashCarModule.provideWashServiceList and throws
 * NullPointerException if it returns null.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WashCarModule_ProvideWashServiceListFactory implements Factory<List<WashStoreServiceList>> {
  /**
   * The factory holds no state, so create hands out this one instance, and each get still calls
   * provideWashServiceList anew.
   */
  private static final WashCarModule_ProvideWashServiceListFactory INSTANCE = new WashCarModule_ProvideWashServiceListFactory();

  @Override
  public List<WashStoreServiceList> get() {
    return provideInstance();
  }

  public static List<WashStoreServiceList> provideInstance() {
    return proxyProvideWashServiceList();
  }

  public static WashCarModule_ProvideWashServiceListFactory create() {
    return INSTANCE;
  }

  public static List<WashStoreServiceList> proxyProvideWashServiceList() {
    return Preconditions.checkNotNull(WashCarModule.provideWashServiceList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
