/*
 * Supplies the empty List<TrafficListResult.ListBean> from TrafficModule.provideTrafficData. get
 * and provideInstance chain to proxyProvideTrafficData, which throws a NullPointerException on a
 * null result.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TrafficModule_ProvideTrafficDataFactory implements Factory<List<TrafficListResult.ListBean>> {
  /**
   * Single shared instance handed out by create, since the factory has no dependencies.
   */
  private static final TrafficModule_ProvideTrafficDataFactory INSTANCE = new TrafficModule_ProvideTrafficDataFactory();

  @Override
  public List<TrafficListResult.ListBean> get() {
    return provideInstance();
  }

  public static List<TrafficListResult.ListBean> provideInstance() {
    return proxyProvideTrafficData();
  }

  public static TrafficModule_ProvideTrafficDataFactory create() {
    return INSTANCE;
  }

  public static List<TrafficListResult.ListBean> proxyProvideTrafficData() {
    return Preconditions.checkNotNull(TrafficModule.provideTrafficData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
