/*
 * Connects PayOrderActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's field. It gives the four rows and the pay button a debouncing
 * listener that calls the activity's onClick. It keeps its own references to those five clickable
 * views so unbind can detach their listeners after clearing the activity fields. Every lookup is
 * required, so the binding only works once the layout is set. unbind may run only once.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private PayOrderActivity target;

  /**
   * Kept so unbind can remove the listener without going through the activity fields it clears
   * first.
   */
  private View airPayView;

  private View wxPayView;

  private View walletPayView;

  private View couponPayView;

  private View roundButtonView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description when the id is missing from the
    // layout, so an id renamed in the layout needs a matching change here.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_order_pay, "field 'mTopBar'", QMUITopBar.class);
    // Clickable views are first found as a plain View and kept for unbind, then cast to the
    // field's type.
    view = Utils.findRequiredView(source, R.id.ll_air_pay, "field 'airPayLL' and method 'onClick'");
    target.airPayLL = Utils.castView(view, R.id.ll_air_pay, "field 'airPayLL'", LinearLayout.class);
    airPayView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "field 'wxPayLL' and method 'onClick'");
    target.wxPayLL = Utils.castView(view, R.id.ll_wx_pay, "field 'wxPayLL'", LinearLayout.class);
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_pay, "field 'walletPayLL' and method 'onClick'");
    target.walletPayLL = Utils.castView(view, R.id.ll_wallet_pay, "field 'walletPayLL'", LinearLayout.class);
    walletPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_pay, "field 'couponPayRL' and method 'onClick'");
    target.couponPayRL = Utils.castView(view, R.id.ll_coupon_pay, "field 'couponPayRL'", QMUIRelativeLayout.class);
    couponPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkboxes and text views get no listeners here; onClick sets the checked state of the
    // boxes.
    target.airPayCb = Utils.findRequiredViewAsType(source, R.id.cb_air_pay, "field 'airPayCb'", CheckBox.class);
    target.wxPayCb = Utils.findRequiredViewAsType(source, R.id.cb_wx_pay, "field 'wxPayCb'", CheckBox.class);
    target.walletPayCb = Utils.findRequiredViewAsType(source, R.id.cb_wallet_pay, "field 'walletPayCb'", CheckBox.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'orderPriceTv'", TextView.class);
    target.mCouponPayTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_pay, "field 'mCouponPayTv'", TextView.class);
    target.mCouponPayHintTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_pay_hint, "field 'mCouponPayHintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qbtn_order_pay, "field 'mRoundButton' and method 'onClick'");
    target.mRoundButton = Utils.castView(view, R.id.qbtn_order_pay, "field 'mRoundButton'", QMUIRoundButton.class);
    roundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

            // After this, any use of these views inside the activity sees null.
            target.mTopBar = null;
            target.airPayLL = null;
            target.wxPayLL = null;
            target.walletPayLL = null;
            target.couponPayRL = null;
            target.airPayCb = null;
            target.wxPayCb = null;
            target.walletPayCb = null;
            target.orderPriceTv = null;
            target.mCouponPayTv = null;
            target.mCouponPayHintTv = null;
            target.mRoundButton = null;

    // Listeners are removed through the stored views, because the activity fields were already
    // cleared above.
    airPayView.setOnClickListener(null);
    airPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    walletPayView.setOnClickListener(null);
    walletPayView = null;
    couponPayView.setOnClickListener(null);
    couponPayView = null;
    roundButtonView.setOnClickListener(null);
    roundButtonView = null;
  }
}
