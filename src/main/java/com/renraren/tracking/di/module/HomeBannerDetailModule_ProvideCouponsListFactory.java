/*
 * Supplies the coupon list and takes no inputs, so create() hands back one static instance to
 * every caller. Each get() calls HomeBannerDetailModule.provideCouponsList and returns a new empty
 * ArrayList; the factory itself shares nothing between calls.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeBannerDetailModule_ProvideCouponsListFactory
    implements Factory<List<CouponsActivityResult>> {
  private static final HomeBannerDetailModule_ProvideCouponsListFactory INSTANCE =
      new HomeBannerDetailModule_ProvideCouponsListFactory();

  @Override
  public List<CouponsActivityResult> get() {
    return provideInstance();
  }

  public static List<CouponsActivityResult> provideInstance() {
    return proxyProvideCouponsList();
  }

  public static HomeBannerDetailModule_ProvideCouponsListFactory create() {
    return INSTANCE;
  }

  public static List<CouponsActivityResult> proxyProvideCouponsList() {
    // If the module method ever returned null, checkNotNull would throw NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        HomeBannerDetailModule.provideCouponsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
