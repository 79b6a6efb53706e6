/*
 * Builds a CouponsTypeAdapter from a List of CouponsTypeResult. get fetches the list from the
 * stored provider and passes it to WalletModule.provideCouponsTypeAdapter through a proxy that
 * checks for null. The adapter gets whatever list that provider yields at call time; under
 * WalletModule's activity scope, that is one shared list per scope.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.CouponsTypeAdapter;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WalletModule_ProvideCouponsTypeAdapterFactory implements Factory<CouponsTypeAdapter> {
  /**
   * Supplies the coupon-type list; it is read on every get, never at construction.
   */
  private final Provider<List<CouponsTypeResult>> listProvider;

  public WalletModule_ProvideCouponsTypeAdapterFactory(
      Provider<List<CouponsTypeResult>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CouponsTypeAdapter get() {
    return provideInstance(listProvider);
  }

  public static CouponsTypeAdapter provideInstance(
      Provider<List<CouponsTypeResult>> listProvider) {
    // The list is resolved first, so a failure in its provider surfaces before the module method
    // runs.
    return proxyProvideCouponsTypeAdapter(listProvider.get());
  }

  public static WalletModule_ProvideCouponsTypeAdapterFactory create(
      Provider<List<CouponsTypeResult>> listProvider) {
    return new WalletModule_ProvideCouponsTypeAdapterFactory(listProvider);
  }

  public static CouponsTypeAdapter proxyProvideCouponsTypeAdapter(List<CouponsTypeResult> list) {
    // If the module returns a null adapter, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(WalletModule.provideCouponsTypeAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
