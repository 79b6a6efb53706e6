/*
 * Supplies the diving-school layout manager. get() obtains the view from the provider held since
 * construction and passes it to DivingSchoolModule.provideLayoutManager, which builds a
 * LinearLayoutManager on the view's activity. No result is kept, so each get() yields a separate
 * manager.
 */
package com.renraren.tracking.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.tracking.mvp.contract.DivingSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DivingSchoolModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<DivingSchoolContract.View> viewProvider;

  public DivingSchoolModule_ProvideLayoutManagerFactory(
      Provider<DivingSchoolContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<DivingSchoolContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static DivingSchoolModule_ProvideLayoutManagerFactory create(
      Provider<DivingSchoolContract.View> viewProvider) {
    return new DivingSchoolModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(DivingSchoolContract.View view) {
    // Null results are rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        DivingSchoolModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
