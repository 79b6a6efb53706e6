/*
 * Supplies the DivingSchoolAdapter. get() takes the current list from listProvider and passes it
 * to DivingSchoolModule.provideUsedCarAdapter, which pairs it with the diving-school item layout.
 * The list's identity follows the provider given to the constructor or create(). With a scoped
 * list provider, the adapter and other consumers in that component share one list; with an
 * unscoped one, each get() receives a new empty list.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.DivingSchoolAdapter;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DivingSchoolModule_ProvideUsedCarAdapterFactory
    implements Factory<DivingSchoolAdapter> {
  private final Provider<List<DivingSchoolListResult>> listProvider;

  public DivingSchoolModule_ProvideUsedCarAdapterFactory(
      Provider<List<DivingSchoolListResult>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public DivingSchoolAdapter get() {
    return provideInstance(listProvider);
  }

  public static DivingSchoolAdapter provideInstance(
      Provider<List<DivingSchoolListResult>> listProvider) {
    return proxyProvideUsedCarAdapter(listProvider.get());
  }

  public static DivingSchoolModule_ProvideUsedCarAdapterFactory create(
      Provider<List<DivingSchoolListResult>> listProvider) {
    return new DivingSchoolModule_ProvideUsedCarAdapterFactory(listProvider);
  }

  public static DivingSchoolAdapter proxyProvideUsedCarAdapter(List<DivingSchoolListResult> list) {
    return Preconditions.checkNotNull(
        DivingSchoolModule.provideUsedCarAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
