/*
 * Supplies the diving-school list and takes no inputs, so create() always returns the single
 * static instance. Each get() runs DivingSchoolModule.provideUsedListData again, so it returns a
 * new empty ArrayList rather than one shared between calls. A null result throws
 * NullPointerException.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DivingSchoolModule_ProvideUsedListDataFactory
    implements Factory<List<DivingSchoolListResult>> {
  private static final DivingSchoolModule_ProvideUsedListDataFactory INSTANCE =
      new DivingSchoolModule_ProvideUsedListDataFactory();

  @Override
  public List<DivingSchoolListResult> get() {
    return provideInstance();
  }

  public static List<DivingSchoolListResult> provideInstance() {
    return proxyProvideUsedListData();
  }

  public static DivingSchoolModule_ProvideUsedListDataFactory create() {
    return INSTANCE;
  }

  public static List<DivingSchoolListResult> proxyProvideUsedListData() {
    return Preconditions.checkNotNull(
        DivingSchoolModule.provideUsedListData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
