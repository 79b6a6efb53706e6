/*
 * Builds a UsedCarRightFilterAdapter from a List of UsedCarFilterMultipleItem. get fetches the
 * list from the stored provider and passes it to UsedCarModule.provideUsedCarRightAdapter through
 * a proxy that checks for null. The adapter receives whatever list the provider returns when get
 * runs, so which list it is depends entirely on how that provider is bound.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.UsedCarRightFilterAdapter;
import com.renraren.tracking.mvp.http.entity.multi.UsedCarFilterMultipleItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UsedCarModule_ProvideUsedCarRightAdapterFactory implements Factory<UsedCarRightFilterAdapter> {
  /**
   * Source of the filter items for the adapter; it is read on each get, not at construction.
   */
  private final Provider<List<UsedCarFilterMultipleItem>> listProvider;

  public UsedCarModule_ProvideUsedCarRightAdapterFactory(
      Provider<List<UsedCarFilterMultipleItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public UsedCarRightFilterAdapter get() {
    return provideInstance(listProvider);
  }

  public static UsedCarRightFilterAdapter provideInstance(
      Provider<List<UsedCarFilterMultipleItem>> listProvider) {
    // The list is resolved before the module method is called, so an exception from the list
    // provider stops the call before any adapter is built.
    return proxyProvideUsedCarRightAdapter(listProvider.get());
  }

  public static UsedCarModule_ProvideUsedCarRightAdapterFactory create(
      Provider<List<UsedCarFilterMultipleItem>> listProvider) {
    return new UsedCarModule_ProvideUsedCarRightAdapterFactory(listProvider);
  }

  public static UsedCarRightFilterAdapter proxyProvideUsedCarRightAdapter(
      List<UsedCarFilterMultipleItem> list) {
    // If the module returns a null adapter, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(UsedCarModule.provideUsedCarRightAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
