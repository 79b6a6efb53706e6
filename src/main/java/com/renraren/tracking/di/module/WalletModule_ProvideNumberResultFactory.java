/*
 * Supplies a MyCouponsNumberResult from WalletModule.provideNumberResult. The factory needs no
 * inputs, so create always returns one shared stateless instance.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideNumberResultFactory implements Factory<MyCouponsNumberResult> {
  /**
   * One shared object is enough because the factory holds no state.
   */
  private static final WalletModule_ProvideNumberResultFactory INSTANCE = new WalletModule_ProvideNumberResultFactory();

  @Override
  public MyCouponsNumberResult get() {
    return provideInstance();
  }

  public static MyCouponsNumberResult provideInstance() {
    // Each call runs the module method, which builds a new default MyCouponsNumberResult.
    return proxyProvideNumberResult();
  }

  public static WalletModule_ProvideNumberResultFactory create() {
    return INSTANCE;
  }

  public static MyCouponsNumberResult proxyProvideNumberResult() {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(WalletModule.provideNumberResult(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
