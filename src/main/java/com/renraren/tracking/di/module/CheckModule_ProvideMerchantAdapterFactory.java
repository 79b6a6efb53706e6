/*
 * Supplies the check screen's shop adapter. get() asks the stored list provider for the merchant
 * list and hands it to CheckModule.provideMerchantAdapter, which pairs it with the item layout.
 * Which list the adapter receives depends on the provider passed to the constructor or create(): a
 * scoped provider yields the shared instance, an unscoped one a new list per call.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.CheckShopsAdapter;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CheckModule_ProvideMerchantAdapterFactory implements Factory<CheckShopsAdapter> {
  private final Provider<List<MerchantListResult>> listProvider;

  public CheckModule_ProvideMerchantAdapterFactory(
      Provider<List<MerchantListResult>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CheckShopsAdapter get() {
    return provideInstance(listProvider);
  }

  public static CheckShopsAdapter provideInstance(
      Provider<List<MerchantListResult>> listProvider) {
    return proxyProvideMerchantAdapter(listProvider.get());
  }

  public static CheckModule_ProvideMerchantAdapterFactory create(
      Provider<List<MerchantListResult>> listProvider) {
    return new CheckModule_ProvideMerchantAdapterFactory(listProvider);
  }

  public static CheckShopsAdapter proxyProvideMerchantAdapter(List<MerchantListResult> list) {
    return Preconditions.checkNotNull(
        CheckModule.provideMerchantAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
