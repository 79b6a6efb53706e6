/*
 * Supplies a RecyclerView.LayoutManager for Dagger: each get resolves a UsedCarContract.View from
 * the held provider and passes it to UsedCarModule.provideLayoutManager, which makes a new
 * LinearLayoutManager from the view's activity. The factory caches nothing, so any single shared
 * instance comes from whoever wraps it.
 */
package com.renraren.tracking.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.tracking.mvp.contract.UsedCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsedCarModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<UsedCarContract.View> viewProvider;

  public UsedCarModule_ProvideLayoutManagerFactory(Provider<UsedCarContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<UsedCarContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static UsedCarModule_ProvideLayoutManagerFactory create(
      Provider<UsedCarContract.View> viewProvider) {
    return new UsedCarModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(UsedCarContract.View view) {
    // checkNotNull throws a NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(UsedCarModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
