/*
 * Supplies a loading QMUITipDialog for Dagger: get resolves a TrafficContract.View from the held
 * provider on each call and passes it to TrafficModule.provideQmuiDialog. The factory keeps no
 * dialog, so any reuse of one dialog comes from whoever wraps this factory.
 */
package com.renraren.tracking.di.module;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.contract.TrafficContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrafficModule_ProvideQmuiDialogFactory implements Factory<QMUITipDialog> {
  private final Provider<TrafficContract.View> viewProvider;

  public TrafficModule_ProvideQmuiDialogFactory(Provider<TrafficContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QMUITipDialog get() {
    return provideInstance(viewProvider);
  }

  public static QMUITipDialog provideInstance(Provider<TrafficContract.View> viewProvider) {
    return proxyProvideQmuiDialog(viewProvider.get());
  }

  public static TrafficModule_ProvideQmuiDialogFactory create(
      Provider<TrafficContract.View> viewProvider) {
    return new TrafficModule_ProvideQmuiDialogFactory(viewProvider);
  }

  public static QMUITipDialog proxyProvideQmuiDialog(TrafficContract.View view) {
    // A null dialog from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(TrafficModule.provideQmuiDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
