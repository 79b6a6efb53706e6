/*
 * Supplies the diving-school list divider. Each get() fetches the view from the stored provider
 * and calls DivingSchoolModule.provideRvDecoration, which sizes the divider at 1 dp in pixels and
 * colours it from a fixed hex string. The factory caches nothing, so each get() builds a new
 * divider, and a null result becomes a NullPointerException.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DivingSchoolModule_ProvideRvDecorationFactory
    implements Factory<RecycleViewDivider> {
  private final Provider<DivingSchoolContract.View> viewProvider;

  public DivingSchoolModule_ProvideRvDecorationFactory(
      Provider<DivingSchoolContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecycleViewDivider get() {
    return provideInstance(viewProvider);
  }

  public static RecycleViewDivider provideInstance(
      Provider<DivingSchoolContract.View> viewProvider) {
    return proxyProvideRvDecoration(viewProvider.get());
  }

  public static DivingSchoolModule_ProvideRvDecorationFactory create(
      Provider<DivingSchoolContract.View> viewProvider) {
    return new DivingSchoolModule_ProvideRvDecorationFactory(viewProvider);
  }

  public static RecycleViewDivider proxyProvideRvDecoration(DivingSchoolContract.View view) {
    return Preconditions.checkNotNull(
        DivingSchoolModule.provideRvDecoration(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
