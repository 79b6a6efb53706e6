/*
 * Supplies a List of MyCouponsListResult from WalletModule.provideMyCouponsList. The factory has
 * no dependencies, so create always returns one shared stateless instance.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WalletModule_ProvideMyCouponsListFactory implements Factory<List<MyCouponsListResult>> {
  /**
   * One shared object is enough because the factory keeps no fields.
   */
  private static final WalletModule_ProvideMyCouponsListFactory INSTANCE = new WalletModule_ProvideMyCouponsListFactory();

  @Override
  public List<MyCouponsListResult> get() {
    return provideInstance();
  }

  public static List<MyCouponsListResult> provideInstance() {
    // Each call runs the module method again, which builds a new empty ArrayList.
    return proxyProvideMyCouponsList();
  }

  public static WalletModule_ProvideMyCouponsListFactory create() {
    return INSTANCE;
  }

  public static List<MyCouponsListResult> proxyProvideMyCouponsList() {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(WalletModule.provideMyCouponsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
