/*
 * Binds MineServiceFragment's four view fields to views found by id in its inflated layout, and
 * releases them again. The constructor resolves each id with findRequiredViewAsType, which throws
 * at bind time when the id is absent or the view has another class. unbind nulls the same fields
 * so the fragment stops holding its views.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

public class MineServiceFragment_ViewBinding implements Unbinder {
  private MineServiceFragment target;

  @UiThread
  public MineServiceFragment_ViewBinding(MineServiceFragment target, View source) {
    this.target = target;

    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.qtb_mine_service, "field 'mQMUITopBar'", QMUITopBar.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_cancel_service, "field 'mCancelBtn'", QMUIRoundButton.class);
    target.mCalBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_cal_service, "field 'mCalBtn'", QMUIRoundButton.class);
    target.mHotLineTv = Utils.findRequiredViewAsType(source, R.id.tv_base_status, "field 'mHotLineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineServiceFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mCancelBtn = null;
    target.mCalBtn = null;
    target.mHotLineTv = null;
  }
}
