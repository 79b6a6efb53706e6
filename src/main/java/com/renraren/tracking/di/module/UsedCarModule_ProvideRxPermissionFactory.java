/*
 * Supplies an RxPermissions instance for injection. get fetches the UsedCarContract.View from the
 * stored provider and hands it to UsedCarModule.provideRxPermission. get, provideInstance and the
 * proxy form one chain, and the proxy rejects a null module result.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsedCarModule_ProvideRxPermissionFactory implements Factory<RxPermissions> {
  /**
   * The view is fetched from this provider on each get, not when the factory is constructed.
   */
  private final Provider<UsedCarContract.View> viewProvider;

  public UsedCarModule_ProvideRxPermissionFactory(Provider<UsedCarContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<UsedCarContract.View> viewProvider) {
    // Nothing is kept between calls, so each call runs the module method again with a freshly
    // fetched view.
    return proxyProvideRxPermission(viewProvider.get());
  }

  public static UsedCarModule_ProvideRxPermissionFactory create(
      Provider<UsedCarContract.View> viewProvider) {
    return new UsedCarModule_ProvideRxPermissionFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermission(UsedCarContract.View view) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(UsedCarModule.provideRxPermission(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
