/*
 * Supplies WashCarModule's merchant list to Dagger. get and provideInstance both lead to
 * proxyProvideList, which calls WashCarModule.provideList and throws NullPointerException if it
 * returns null.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WashCarModule_ProvideListFactory
    implements Factory<List<MerchantListResult>> {
  /**
   * The factory has no inputs, so create shares this single instance, and each get still calls
   * provideList again.
   */
  private static final WashCarModule_ProvideListFactory INSTANCE =
      new WashCarModule_ProvideListFactory();

  @Override
  public List<MerchantListResult> get() {
    return provideInstance();
  }

  public static List<MerchantListResult> provideInstance() {
    return proxyProvideList();
  }

  public static WashCarModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<MerchantListResult> proxyProvideList() {
    return Preconditions.checkNotNull(
        WashCarModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
