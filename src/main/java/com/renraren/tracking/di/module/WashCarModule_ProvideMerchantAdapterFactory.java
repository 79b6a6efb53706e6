/*
 * Builds the WashCarShopsAdapter for Dagger from the merchant list. get pulls the list from
 * listProvider and passes it to WashCarModule.provideMerchantAdapter, and a null adapter ends in a
 * NullPointerException.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.WashCarShopsAdapter;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WashCarModule_ProvideMerchantAdapterFactory implements Factory<WashCarShopsAdapter> {
  /**
   * The list is read once per get, so a new adapter gets whatever list the provider returns at
   * that call.
   */
  private final Provider<List<MerchantListResult>> listProvider;

  public WashCarModule_ProvideMerchantAdapterFactory(
      Provider<List<MerchantListResult>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public WashCarShopsAdapter get() {
    return provideInstance(listProvider);
  }

  public static WashCarShopsAdapter provideInstance(
      Provider<List<MerchantListResult>> listProvider) {
    return proxyProvideMerchantAdapter(listProvider.get());
  }

  /**
   * This returns a new factory on each call, because each one carries its own provider, unlike the
   * stateless list factories.
   */
  public static WashCarModule_ProvideMerchantAdapterFactory create(
      Provider<List<MerchantListResult>> listProvider) {
    return new WashCarModule_ProvideMerchantAdapterFactory(listProvider);
  }

  public static WashCarShopsAdapter proxyProvideMerchantAdapter(List<MerchantListResult> list) {
    return Preconditions.checkNotNull(
        WashCarModule.provideMerchantAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
