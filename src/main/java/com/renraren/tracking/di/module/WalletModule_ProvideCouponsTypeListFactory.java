/*
 * Supplies a List of CouponsTypeResult from WalletModule.provideCouponsTypeList. The factory has
 * no dependencies, so create always returns one shared stateless instance.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WalletModule_ProvideCouponsTypeListFactory implements Factory<List<CouponsTypeResult>> {
  /**
   * One shared object is enough because the factory holds no fields.
   */
  private static final WalletModule_ProvideCouponsTypeListFactory INSTANCE = new WalletModule_ProvideCouponsTypeListFactory();

  @Override
  public List<CouponsTypeResult> get() {
    return provideInstance();
  }

  public static List<CouponsTypeResult> provideInstance() {
    // Each call runs the module method again, and the module method builds a new empty ArrayList.
    return proxyProvideCouponsTypeList();
  }

  public static WalletModule_ProvideCouponsTypeListFactory create() {
    return INSTANCE;
  }

  public static List<CouponsTypeResult> proxyProvideCouponsTypeList() {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(WalletModule.provideCouponsTypeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
