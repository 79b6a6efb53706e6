/*
 * Builds the wash-car screen's loading QMUITipDialog for Dagger. get asks viewProvider for the
 * view and passes it to WashCarModule.provideLoadDialog, and a null dialog ends in a
 * NullPointerException.
 */
package com.renraren.tracking.di.module;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.contract.WashCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WashCarModule_ProvideLoadDialogFactory implements Factory<QMUITipDialog> {
  /**
   * This is read on every get, so the view each dialog gets is whatever the provider yields at
   * that moment.
   */
  private final Provider<WashCarContract.View> viewProvider;

  public WashCarModule_ProvideLoadDialogFactory(Provider<WashCarContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QMUITipDialog get() {
    return provideInstance(viewProvider);
  }

  public static QMUITipDialog provideInstance(Provider<WashCarContract.View> viewProvider) {
    return proxyProvideLoadDialog(viewProvider.get());
  }

  public static WashCarModule_ProvideLoadDialogFactory create(
      Provider<WashCarContract.View> viewProvider) {
    return new WashCarModule_ProvideLoadDialogFactory(viewProvider);
  }

  /**
   * A null from provideLoadDialog is turned into an exception here rather than reaching the
   * screen.
   */
  public static QMUITipDialog proxyProvideLoadDialog(WashCarContract.View view) {
    return Preconditions.checkNotNull(WashCarModule.provideLoadDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
