/*
 * Binds the fragment's five annotated view fields to views under a given root and clears them
 * again. The constructor looks up each id in source and casts it to the field's type;
 * findRequiredViewAsType fails when a view is missing or has another type, and the quoted field
 * name appears in the error. unbind sets every field back to null so the fragment no longer holds
 * views from the destroyed layout.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

public class AnnuaStatuslFragment_ViewBinding implements Unbinder {
  private AnnuaStatuslFragment target;

  @UiThread
  public AnnuaStatuslFragment_ViewBinding(AnnuaStatuslFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_annual_status, "field 'mTopBar'", QMUITopBar.class);
    target.annualStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_annual_status, "field 'annualStatusIv'", ImageView.class);
    target.mAnnualStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_annual_status, "field 'mAnnualStatusTv'", TextView.class);
    target.mAnnualStatusHintTv = Utils.findRequiredViewAsType(source, R.id.tv_annual_status_hint, "field 'mAnnualStatusHintTv'", TextView.class);
    target.mAnnualPayBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_annual_pay, "field 'mAnnualPayBtn'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnuaStatuslFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any further unbind is caught by the check above.
    this.target = null;

    target.mTopBar = null;
    target.annualStatusIv = null;
    target.mAnnualStatusTv = null;
    target.mAnnualStatusHintTv = null;
    target.mAnnualPayBtn = null;
  }
}
