/*
 * Supplies the diving-school loading dialog. get() resolves the view from its provider and calls
 * DivingSchoolModule.provideLoadDialog, which builds a QMUITipDialog with the loading icon and
 * text from the view's activity. The factory stores no dialog, so separate get() calls give
 * separate dialogs. A null from the module method throws NullPointerException.
 */
package com.renraren.tracking.di.module;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DivingSchoolModule_ProvideLoadDialogFactory
    implements Factory<QMUITipDialog> {
  private final Provider<DivingSchoolContract.View> viewProvider;

  public DivingSchoolModule_ProvideLoadDialogFactory(
      Provider<DivingSchoolContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QMUITipDialog get() {
    return provideInstance(viewProvider);
  }

  public static QMUITipDialog provideInstance(
      Provider<DivingSchoolContract.View> viewProvider) {
    return proxyProvideLoadDialog(viewProvider.get());
  }

  public static DivingSchoolModule_ProvideLoadDialogFactory create(
      Provider<DivingSchoolContract.View> viewProvider) {
    return new DivingSchoolModule_ProvideLoadDialogFactory(viewProvider);
  }

  public static QMUITipDialog proxyProvideLoadDialog(DivingSchoolContract.View view) {
    return Preconditions.checkNotNull(
        DivingSchoolModule.provideLoadDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
