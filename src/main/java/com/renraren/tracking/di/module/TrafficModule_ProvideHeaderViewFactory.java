/*
 * Supplies the traffic header View for Dagger: each get resolves a TrafficContract.View from the
 * held provider and passes it to TrafficModule.provideHeaderView, which inflates a fresh layout.
 * No result is cached here, and a null view from the module makes checkNotNull throw a
 * NullPointerException.
 */
package com.renraren.tracking.di.module;

import android.view.View;

import com.renraren.tracking.mvp.contract.TrafficContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrafficModule_ProvideHeaderViewFactory implements Factory<View> {
  /**
   * Source of the contract view whose activity supplies the inflater.
   */
  private final Provider<TrafficContract.View> viewProvider;

  public TrafficModule_ProvideHeaderViewFactory(Provider<TrafficContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public View get() {
    return provideInstance(viewProvider);
  }

  public static View provideInstance(Provider<TrafficContract.View> viewProvider) {
    return proxyProvideHeaderView(viewProvider.get());
  }

  public static TrafficModule_ProvideHeaderViewFactory create(
      Provider<TrafficContract.View> viewProvider) {
    return new TrafficModule_ProvideHeaderViewFactory(viewProvider);
  }

  public static View proxyProvideHeaderView(TrafficContract.View view) {
    return Preconditions.checkNotNull(TrafficModule.provideHeaderView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
