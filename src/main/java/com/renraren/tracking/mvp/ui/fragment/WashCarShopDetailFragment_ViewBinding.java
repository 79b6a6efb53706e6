/*
 * Finds the shop detail views in the fragment's root by id and stores them in the fragment's
 * fields. It also attaches three debouncing click listeners that forward to fragment methods.
 * unbind clears both the fields and the listeners. Each required lookup throws if an id is missing
 * or has the wrong view type, and the exception names the field or method in the description
 * string. The views that carry listeners are kept in fields only so that unbind can detach those
 * listeners. unbind may run once, and a second call throws.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

/**
 * Binds the shop detail views and its three click handlers: the service picker row, the settle
 * button and the phone icon (which is also a bound field).
 */
public class WashCarShopDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, and that null is how a repeated unbind is detected.
   */
  private WashCarShopDetailFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewShopPhone;

  private View viewChooseType;

  private View viewSettle;

  @UiThread
  public WashCarShopDetailFragment_ViewBinding(final WashCarShopDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_wash_car_detail, "field 'mTopBar'", QMUITopBar.class);
    target.mShopDetail = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail, "field 'mShopDetail'", ImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopNameTv'", TextView.class);
    target.mShopAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mShopAddressTv'", TextView.class);
    target.mShopServiceTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'mShopServiceTv'", TextView.class);
    target.mChooseTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_choose_type, "field 'mChooseTypeTv'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_shop_phone, "field 'mShopPhoneIv' and method 'onCallPhoneClick'");
    target.mShopPhoneIv = Utils.castView(view, R.id.iv_shop_phone, "field 'mShopPhoneIv'", ImageView.class);
    viewShopPhone = view;
    // The debouncing listener drops a second click that arrives before the main thread has run its
    // reset, so a double tap calls onCallPhoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPhoneClick(p0);
      }
    });
    target.mGuildIv = Utils.findRequiredViewAsType(source, R.id.iv_guide_map, "field 'mGuildIv'", ImageView.class);
    target.mServicePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'mServicePriceTv'", TextView.class);
    target.mServiceVipPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_service_vip, "field 'mServiceVipPriceTv'", TextView.class);
    target.mVipHintTv = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint, "field 'mVipHintTv'", TextView.class);
    // This row is not stored in any field, only given a listener; the fragment's onClick receives
    // the row view itself.
    view = Utils.findRequiredView(source, R.id.rl_shop_detail_choose_type, "method 'onClick'");
    viewChooseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The settle button forwards its click to onSettleClick, and the view passed is the button
    // itself.
    view = Utils.findRequiredView(source, R.id.qbtn_settle, "method 'onSettleClick'");
    viewSettle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarShopDetailFragment target = this.target;
    // Guards against a second unbind, which would otherwise pass a null target to the code below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer counts as bound even if a later step throws.
    this.target = null;

    target.mTopBar = null;
    target.mShopDetail = null;
    target.mShopNameTv = null;
    target.mShopAddressTv = null;
    target.mShopServiceTv = null;
    target.mChooseTypeTv = null;
    target.mShopPhoneIv = null;
    target.mGuildIv = null;
    target.mServicePriceTv = null;
    target.mServiceVipPriceTv = null;
    target.mVipHintTv = null;

    // Removing the listeners matters because each anonymous listener holds a reference to the
    // fragment through target.
    viewShopPhone.setOnClickListener(null);
    viewShopPhone = null;
    viewChooseType.setOnClickListener(null);
    viewChooseType = null;
    viewSettle.setOnClickListener(null);
    viewSettle = null;
  }
}
