/*
 * Builds a UsedCarBrandModelAdapter from a List of UsedCarModelResult. get fetches the list from
 * the stored provider and hands it to UsedCarModule.provideUsedCarModelAdapter through the proxy,
 * which rejects a null result. create and the static methods let callers use this without holding
 * an instance.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.UsedCarBrandModelAdapter;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UsedCarModule_ProvideUsedCarModelAdapterFactory implements Factory<UsedCarBrandModelAdapter> {
  /**
   * Yields the model list given to the adapter; it is read once per get call, never at
   * construction.
   */
  private final Provider<List<UsedCarModelResult>> listProvider;

  public UsedCarModule_ProvideUsedCarModelAdapterFactory(
      Provider<List<UsedCarModelResult>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public UsedCarBrandModelAdapter get() {
    return provideInstance(listProvider);
  }

  public static UsedCarBrandModelAdapter provideInstance(
      Provider<List<UsedCarModelResult>> listProvider) {
    // The list is resolved first, so a failure in the list provider surfaces here before the
    // module method is called.
    return proxyProvideUsedCarModelAdapter(listProvider.get());
  }

  public static UsedCarModule_ProvideUsedCarModelAdapterFactory create(
      Provider<List<UsedCarModelResult>> listProvider) {
    return new UsedCarModule_ProvideUsedCarModelAdapterFactory(listProvider);
  }

  public static UsedCarBrandModelAdapter proxyProvideUsedCarModelAdapter(List<UsedCarModelResult> list) {
    // If the module returns a null adapter, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(UsedCarModule.provideUsedCarModelAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
