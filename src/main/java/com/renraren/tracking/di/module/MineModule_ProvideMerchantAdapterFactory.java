/*
 * Creates OrderListAdapter instances for Dagger by pulling a List<OrderListResult> from the held
 * provider and handing it to MineModule.provideMerchantAdapter. get calls the static
 * provideInstance, which resolves the list on each call. Any caching of the list or the adapter
 * comes from the provider passed in, not from this factory.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.OrderListAdapter;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineModule_ProvideMerchantAdapterFactory implements Factory<OrderListAdapter> {
  private final Provider<List<OrderListResult>> listProvider;

  public MineModule_ProvideMerchantAdapterFactory(
      Provider<List<OrderListResult>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public OrderListAdapter get() {
    return provideInstance(listProvider);
  }

  public static OrderListAdapter provideInstance(
      Provider<List<OrderListResult>> listProvider) {
    return proxyProvideMerchantAdapter(listProvider.get());
  }

  public static MineModule_ProvideMerchantAdapterFactory create(
      Provider<List<OrderListResult>> listProvider) {
    return new MineModule_ProvideMerchantAdapterFactory(listProvider);
  }

  public static OrderListAdapter proxyProvideMerchantAdapter(List<OrderListResult> list) {
    // A null adapter from the module method makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(MineModule.provideMerchantAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
