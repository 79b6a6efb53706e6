/*
 * Binds ReserveFragment's top bar and two buttons from the inflated layout and nulls them again on
 * unbind. No listeners are attached here; the fragment sets its own click listeners in initData.
 * Each lookup throws if a view is missing or has the wrong type.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

public class ReserveFragment_ViewBinding implements Unbinder {
  private ReserveFragment target;

  @UiThread
  public ReserveFragment_ViewBinding(ReserveFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_annual, "field 'mTopBar'", QMUITopBar.class);
    target.mMailBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_annual_mail, "field 'mMailBtn'", QMUIRoundButton.class);
    target.mOutLineBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_annual_outline, "field 'mOutLineBtn'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding views after its view hierarchy
    // is gone.
    target.mTopBar = null;
    target.mMailBtn = null;
    target.mOutLineBtn = null;
  }
}
