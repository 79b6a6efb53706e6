/*
 * Supplies a loading QMUITipDialog for Dagger: get resolves a UsedCarContract.View from the held
 * provider on each call and passes it to UsedCarModule.provideLoadDialog, which builds a new
 * dialog from the view's activity. Nothing is kept between calls, and a null result makes
 * checkNotNull throw a NullPointerException.
 */
package com.renraren.tracking.di.module;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.contract.UsedCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsedCarModule_ProvideLoadDialogFactory implements Factory<QMUITipDialog> {
  /**
   * Source of the contract view whose activity supplies the dialog's context and its loading text.
   */
  private final Provider<UsedCarContract.View> viewProvider;

  public UsedCarModule_ProvideLoadDialogFactory(Provider<UsedCarContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QMUITipDialog get() {
    return provideInstance(viewProvider);
  }

  public static QMUITipDialog provideInstance(Provider<UsedCarContract.View> viewProvider) {
    return proxyProvideLoadDialog(viewProvider.get());
  }

  public static UsedCarModule_ProvideLoadDialogFactory create(
      Provider<UsedCarContract.View> viewProvider) {
    return new UsedCarModule_ProvideLoadDialogFactory(viewProvider);
  }

  public static QMUITipDialog proxyProvideLoadDialog(UsedCarContract.View view) {
    return Preconditions.checkNotNull(UsedCarModule.provideLoadDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
