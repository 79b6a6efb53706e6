/*
 * Supplies the banner coupon adapter. get() asks mListProvider for the coupon list and passes it
 * to HomeBannerDetailModule.provideCouponsAdapter, which builds the adapter with the coupon
 * activity item layout. Nothing is cached here, so each get() creates a new adapter. Which list it
 * is given depends on whether the provider handed to the constructor or create() returns a shared
 * list or a fresh one. A null adapter from the module method throws NullPointerException.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.adapter.BannerCouponsActAdapter;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeBannerDetailModule_ProvideCouponsAdapterFactory
    implements Factory<BannerCouponsActAdapter> {
  private final Provider<List<CouponsActivityResult>> mListProvider;

  public HomeBannerDetailModule_ProvideCouponsAdapterFactory(
      Provider<List<CouponsActivityResult>> mListProvider) {
    this.mListProvider = mListProvider;
  }

  @Override
  public BannerCouponsActAdapter get() {
    return provideInstance(mListProvider);
  }

  public static BannerCouponsActAdapter provideInstance(
      Provider<List<CouponsActivityResult>> mListProvider) {
    return proxyProvideCouponsAdapter(mListProvider.get());
  }

  public static HomeBannerDetailModule_ProvideCouponsAdapterFactory create(
      Provider<List<CouponsActivityResult>> mListProvider) {
    return new HomeBannerDetailModule_ProvideCouponsAdapterFactory(mListProvider);
  }

  public static BannerCouponsActAdapter proxyProvideCouponsAdapter(List<CouponsActivityResult> mList) {
    return Preconditions.checkNotNull(
        HomeBannerDetailModule.provideCouponsAdapter(mList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
