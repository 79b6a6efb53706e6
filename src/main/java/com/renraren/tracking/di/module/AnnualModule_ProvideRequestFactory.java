/*
 * Supplies the annual request, which has no dependencies, so one static factory is shared and
 * create() always returns it. Each get() still calls AnnualModule.provideRequest afresh, giving a
 * new AnnualRequest. It fails with NullPointerException if that method returns null.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory} for {@link AnnualRequest}.
 */
public final class AnnualModule_ProvideRequestFactory implements Factory<AnnualRequest> {
  private static final AnnualModule_ProvideRequestFactory INSTANCE =
      new AnnualModule_ProvideRequestFactory();

  @Override
  public AnnualRequest get() {
    return provideInstance();
  }

  public static AnnualRequest provideInstance() {
    return proxyProvideRequest();
  }

  public static AnnualModule_ProvideRequestFactory create() {
    return INSTANCE;
  }

  public static AnnualRequest proxyProvideRequest() {
    return Preconditions.checkNotNull(
        AnnualModule.provideRequest(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
