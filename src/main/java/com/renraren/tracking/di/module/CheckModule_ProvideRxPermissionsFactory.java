/*
 * Supplies the check screen's RxPermissions. Each get() reads the view from the stored provider,
 * so the view must be available when get() runs, and then calls CheckModule.provideRxPermissions.
 * The factory holds only the provider and no result, so repeated get() calls build separate
 * RxPermissions objects.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.contract.CheckContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<CheckContract.View> viewProvider;

  public CheckModule_ProvideRxPermissionsFactory(Provider<CheckContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<CheckContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static CheckModule_ProvideRxPermissionsFactory create(
      Provider<CheckContract.View> viewProvider) {
    return new CheckModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(CheckContract.View view) {
    // A null from the module method is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        CheckModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
