/*
 * Builds a QMUITipDialog for Dagger by resolving a HomeBannerDetailContract.View from the held
 * provider and passing it to HomeBannerDetailModule.provideLoadDialog. get, provideInstance and
 * proxyProvideLoadDialog form a single chain. Nothing is cached, so each get call resolves the
 * view again and asks the module for a dialog.
 */
package com.renraren.tracking.di.module;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.contract.HomeBannerDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBannerDetailModule_ProvideLoadDialogFactory implements Factory<QMUITipDialog> {
  private final Provider<HomeBannerDetailContract.View> viewProvider;

  public HomeBannerDetailModule_ProvideLoadDialogFactory(
      Provider<HomeBannerDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QMUITipDialog get() {
    return provideInstance(viewProvider);
  }

  public static QMUITipDialog provideInstance(
      Provider<HomeBannerDetailContract.View> viewProvider) {
    return proxyProvideLoadDialog(viewProvider.get());
  }

  public static HomeBannerDetailModule_ProvideLoadDialogFactory create(
      Provider<HomeBannerDetailContract.View> viewProvider) {
    return new HomeBannerDetailModule_ProvideLoadDialogFactory(viewProvider);
  }

  public static QMUITipDialog proxyProvideLoadDialog(HomeBannerDetailContract.View view) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(HomeBannerDetailModule.provideLoadDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
