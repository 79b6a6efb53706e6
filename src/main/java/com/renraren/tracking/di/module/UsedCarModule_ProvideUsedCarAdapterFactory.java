/*
 * Builds a UsedCarAdapter for injection from a List of UsedCarResult. get fetches the list from
 * the stored provider and passes it to UsedCarModule.provideUsedCarAdapter through a proxy that
 * checks for null. The adapter is built with whatever list that provider yields at the moment of
 * the call.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.UsedCarAdapter;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UsedCarModule_ProvideUsedCarAdapterFactory implements Factory<UsedCarAdapter> {
  /**
   * Supplies the list the adapter is built with; it is fetched on every get call.
   */
  private final Provider<List<UsedCarResult>> listProvider;

  public UsedCarModule_ProvideUsedCarAdapterFactory(Provider<List<UsedCarResult>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public UsedCarAdapter get() {
    return provideInstance(listProvider);
  }

  public static UsedCarAdapter provideInstance(Provider<List<UsedCarResult>> listProvider) {
    // The list is resolved before the module method runs, so an exception from the list provider
    // surfaces before any adapter is built.
    return proxyProvideUsedCarAdapter(listProvider.get());
  }

  public static UsedCarModule_ProvideUsedCarAdapterFactory create(
      Provider<List<UsedCarResult>> listProvider) {
    return new UsedCarModule_ProvideUsedCarAdapterFactory(listProvider);
  }

  public static UsedCarAdapter proxyProvideUsedCarAdapter(List<UsedCarResult> list) {
    // If the module returns a null adapter, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(UsedCarModule.provideUsedCarAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
