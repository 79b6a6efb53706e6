/*
 * Supplies DivingServiceResult and takes no inputs, so one static instance serves every caller
 * through create(). get() delegates through provideInstance to
 * DivingSchoolModule.provideDivingServiceData and returns a new empty object on each call. It
 * throws NullPointerException if that method ever returns null.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DivingSchoolModule_ProvideDivingServiceDataFactory
    implements Factory<DivingServiceResult> {
  private static final DivingSchoolModule_ProvideDivingServiceDataFactory INSTANCE =
      new DivingSchoolModule_ProvideDivingServiceDataFactory();

  @Override
  public DivingServiceResult get() {
    return provideInstance();
  }

  public static DivingServiceResult provideInstance() {
    return proxyProvideDivingServiceData();
  }

  public static DivingSchoolModule_ProvideDivingServiceDataFactory create() {
    return INSTANCE;
  }

  public static DivingServiceResult proxyProvideDivingServiceData() {
    return Preconditions.checkNotNull(
        DivingSchoolModule.provideDivingServiceData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
