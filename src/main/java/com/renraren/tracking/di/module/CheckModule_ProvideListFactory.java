/*
 * Supplies the check screen's merchant list; it has no dependencies, so create() returns a single
 * static instance. Every get() calls CheckModule.provideList again, producing a fresh empty
 * ArrayList. A null from that method becomes a NullPointerException.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CheckModule_ProvideListFactory
    implements Factory<List<MerchantListResult>> {
  private static final CheckModule_ProvideListFactory INSTANCE =
      new CheckModule_ProvideListFactory();

  @Override
  public List<MerchantListResult> get() {
    return provideInstance();
  }

  public static List<MerchantListResult> provideInstance() {
    return proxyProvideList();
  }

  public static CheckModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<MerchantListResult> proxyProvideList() {
    return Preconditions.checkNotNull(
        CheckModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
