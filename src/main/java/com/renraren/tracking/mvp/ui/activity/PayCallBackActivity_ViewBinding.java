/*
 * Binds PayCallBackActivity's top bar, finish button, status image and status text by id and
 * clears them on unbind. The single-argument constructor uses the activity window's decor view as
 * root. Each lookup throws, naming the field, when its id is missing or the view has another type,
 * so the layout must contain all four views before onCreate fills them.
 */
package com.renraren.tracking.mvp.ui.activity;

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

public class PayCallBackActivity_ViewBinding implements Unbinder {
  private PayCallBackActivity target;

  @UiThread
  public PayCallBackActivity_ViewBinding(PayCallBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCallBackActivity_ViewBinding(PayCallBackActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_pay_result, "field 'mTopBar'", QMUITopBar.class);
    target.mFinishBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_pay_finish, "field 'mFinishBtn'", QMUIRoundButton.class);
    target.mPayStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'mPayStatusIv'", ImageView.class);
    target.mPayStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_wx_pay_status, "field 'mPayStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCallBackActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mFinishBtn = null;
    target.mPayStatusIv = null;
    target.mPayStatusTv = null;
  }
}
