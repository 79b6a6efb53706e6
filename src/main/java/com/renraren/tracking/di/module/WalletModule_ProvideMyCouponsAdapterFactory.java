/*
 * Builds a MyCouponsAdapter from a List of MyCouponsListResult. get fetches the list from the
 * stored provider and passes it to WalletModule.provideMyCouponsAdapter through a proxy that
 * checks for null. The adapter gets whatever list the provider yields at call time, and the module
 * supplies the row layout.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.MyCouponsAdapter;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WalletModule_ProvideMyCouponsAdapterFactory implements Factory<MyCouponsAdapter> {
  /**
   * Supplies the my-coupons list; it is read on every get, not at construction.
   */
  private final Provider<List<MyCouponsListResult>> listProvider;

  public WalletModule_ProvideMyCouponsAdapterFactory(
      Provider<List<MyCouponsListResult>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MyCouponsAdapter get() {
    return provideInstance(listProvider);
  }

  public static MyCouponsAdapter provideInstance(Provider<List<MyCouponsListResult>> listProvider) {
    // The list is resolved before the module method runs, so a failure in its provider surfaces
    // here first.
    return proxyProvideMyCouponsAdapter(listProvider.get());
  }

  public static WalletModule_ProvideMyCouponsAdapterFactory create(
      Provider<List<MyCouponsListResult>> listProvider) {
    return new WalletModule_ProvideMyCouponsAdapterFactory(listProvider);
  }

  public static MyCouponsAdapter proxyProvideMyCouponsAdapter(List<MyCouponsListResult> list) {
    // If the module returns a null adapter, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(WalletModule.provideMyCouponsAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
