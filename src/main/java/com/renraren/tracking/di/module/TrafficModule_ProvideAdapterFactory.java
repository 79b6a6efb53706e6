/*
 * Creates TrafficAdapter instances for Dagger by resolving a List<TrafficListResult.ListBean> from
 * the held provider and passing it to TrafficModule.provideAdapter. get delegates to the static
 * provideInstance, which resolves the list on every call. This factory caches nothing, so sharing
 * the list with other injectees depends on the provider it was given.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.TrafficAdapter;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TrafficModule_ProvideAdapterFactory implements Factory<TrafficAdapter> {
  private final Provider<List<TrafficListResult.ListBean>> listProvider;

  public TrafficModule_ProvideAdapterFactory(
      Provider<List<TrafficListResult.ListBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public TrafficAdapter get() {
    return provideInstance(listProvider);
  }

  public static TrafficAdapter provideInstance(
      Provider<List<TrafficListResult.ListBean>> listProvider) {
    return proxyProvideAdapter(listProvider.get());
  }

  public static TrafficModule_ProvideAdapterFactory create(
      Provider<List<TrafficListResult.ListBean>> listProvider) {
    return new TrafficModule_ProvideAdapterFactory(listProvider);
  }

  public static TrafficAdapter proxyProvideAdapter(List<TrafficListResult.ListBean> list) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(TrafficModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
