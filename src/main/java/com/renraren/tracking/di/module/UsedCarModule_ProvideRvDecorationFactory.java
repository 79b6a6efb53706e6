/*
 * Supplies a RecycleViewDivider for injection. get fetches the UsedCarContract.View from the
 * stored provider and passes it to UsedCarModule.provideRvDecoration through a proxy that checks
 * the result for null. The static create and proxy methods let callers build the factory, or call
 * the module method, without holding an instance.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsedCarModule_ProvideRvDecorationFactory implements Factory<RecycleViewDivider> {
  /**
   * The view is fetched from this provider each time get runs, not when the factory is
   * constructed.
   */
  private final Provider<UsedCarContract.View> viewProvider;

  public UsedCarModule_ProvideRvDecorationFactory(Provider<UsedCarContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecycleViewDivider get() {
    return provideInstance(viewProvider);
  }

  public static RecycleViewDivider provideInstance(
      Provider<UsedCarContract.View> viewProvider) {
    // This class caches nothing, so every call fetches the view again and runs the module method
    // again.
    return proxyProvideRvDecoration(viewProvider.get());
  }

  public static UsedCarModule_ProvideRvDecorationFactory create(
      Provider<UsedCarContract.View> viewProvider) {
    return new UsedCarModule_ProvideRvDecorationFactory(viewProvider);
  }

  public static RecycleViewDivider proxyProvideRvDecoration(UsedCarContract.View view) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(UsedCarModule.provideRvDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
