/*
 * Builds the add-car RxPermissions whenever Dagger asks for it. get() pulls the current view from
 * the stored provider and passes it to AddCarModule.provideRxPermissions, then rejects a null
 * result. The factory keeps no instance, so each get() builds a new RxPermissions.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.contract.AddCarContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCarModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AddCarContract.View> viewProvider;

  public AddCarModule_ProvideRxPermissionsFactory(Provider<AddCarContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<AddCarContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static AddCarModule_ProvideRxPermissionsFactory create(
      Provider<AddCarContract.View> viewProvider) {
    return new AddCarModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method ever returns null.
   */
  public static RxPermissions proxyProvideRxPermissions(AddCarContract.View view) {
    return Preconditions.checkNotNull(
        AddCarModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
