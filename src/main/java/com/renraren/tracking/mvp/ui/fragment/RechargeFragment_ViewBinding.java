/*
 * Binds RechargeFragment's seven annotated view fields to its layout and routes clicks on the two
 * pay rows to onAirPayClick and onWxPayClick. The constructor finds each view by id and casts it
 * onto the fragment's field. For the pay rows it also keeps the view, so unbind can remove the
 * listener it set. unbind nulls the fields, detaches both listeners, and throws if called again.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.ui.widget.normal.MultiLineRadioGroup;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  /**
   * Pay-row views kept only so that unbind can detach their click listeners.
   */
  private View airPayView;

  private View wechatView;

  @UiThread
  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_recharge, "field 'mTopBar'", QMUITopBar.class);
    View view;
    // findRequiredView and castView are split here because the same view both fills mAirPayLL and
    // receives the click listener. Both calls fail with the field description when the id is
    // missing or the type differs.
    view = Utils.findRequiredView(source, R.id.qmui_recharge_alipay, "field 'mAirPayLL' and method 'onAirPayClick'");
    target.mAirPayLL = Utils.castView(view, R.id.qmui_recharge_alipay, "field 'mAirPayLL'", QMUILinearLayout.class);
    airPayView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until its
    // posted re-enable runs, which filters out taps landing in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAirPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_recharge_wechat, "field 'mWeChatLL' and method 'onWxPayClick'");
    target.mWeChatLL = Utils.castView(view, R.id.qmui_recharge_wechat, "field 'mWeChatLL'", QMUILinearLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxPayClick();
      }
    });
    target.mBox = Utils.findRequiredViewAsType(source, R.id.cb_recharge_other, "field 'mBox'", CheckBox.class);
    target.mInputOtherLL = Utils.findRequiredViewAsType(source, R.id.ll_recharge_other_money, "field 'mInputOtherLL'", LinearLayout.class);
    target.mInputOtherEt = Utils.findRequiredViewAsType(source, R.id.et_recharge_other_money, "field 'mInputOtherEt'", EditText.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.rg_recharge_value, "field 'mGroup'", MultiLineRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws rather than working on a released
    // fragment.
    this.target = null;

    target.mTopBar = null;
    target.mAirPayLL = null;
    target.mWeChatLL = null;
    target.mBox = null;
    target.mInputOtherLL = null;
    target.mInputOtherEt = null;
    target.mGroup = null;

    // Removing the listeners breaks the link from the pay rows back to the fragment's click
    // handlers.
    airPayView.setOnClickListener(null);
    airPayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
