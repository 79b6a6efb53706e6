/*
 * Connects CheckShopDetailFragment's fields and click handlers to its inflated layout. The
 * constructor looks up each required view by id and casts it into the matching field. It also
 * wires the phone line to onCallPhoneClick and the attention row to onClick. unbind clears those
 * fields and listeners and may run only once. The two view fields kept here exist so that unbind
 * can remove their listeners.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CheckShopDetailFragment_ViewBinding implements Unbinder {
  private CheckShopDetailFragment target;

  /**
   * Held only so unbind can remove the attention row's click listener.
   */
  private View view7f090716;

  private View view7f090bb2;

  @UiThread
  public CheckShopDetailFragment_ViewBinding(final CheckShopDetailFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_check_detail, "field 'mTopBar'", QMUITopBar.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopNameTv'", TextView.class);
    target.mShopAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mShopAddressTv'", TextView.class);
    target.mShopDetail = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail, "field 'mShopDetail'", ImageView.class);
    target.mGuildIv = Utils.findRequiredViewAsType(source, R.id.iv_guide_map, "field 'mGuildIv'", ImageView.class);
    // The phone view serves as both a field and a click target, so it is looked up once and then
    // cast.
    view7f090bb2 = Utils.findRequiredView(source, R.id.tv_shop_phone, "field 'mShopPhoneTv' and method 'onCallPhoneClick'");
    target.mShopPhoneTv = Utils.castView(view7f090bb2, R.id.tv_shop_phone, "field 'mShopPhoneTv'", TextView.class);
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap calls
    // onCallPhoneClick once.
    view7f090bb2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCallPhoneClick(clicked);
      }
    });
    target.mLicenseTv = Utils.findRequiredViewAsType(source, R.id.tv_car_license, "field 'mLicenseTv'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_shop_service, "field 'mRadioGroup'", TagFlowLayout.class);
    target.mSettleBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_settle, "field 'mSettleBtn'", QMUIRoundButton.class);
    // The attention row has no field in the fragment; this reference exists only for its click
    // listener.
    view7f090716 = Utils.findRequiredView(source, R.id.ll_year_check_attention, "method 'onClick'");
    view7f090716.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckShopDetailFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mShopNameTv = null;
    target.mShopAddressTv = null;
    target.mShopDetail = null;
    target.mGuildIv = null;
    target.mShopPhoneTv = null;
    target.mLicenseTv = null;
    target.mRadioGroup = null;
    target.mSettleBtn = null;

    // Removing the listeners drops their hold on the fragment once it is unbound.
    view7f090bb2.setOnClickListener(null);
    view7f090bb2 = null;
    view7f090716.setOnClickListener(null);
    view7f090716 = null;
  }
}
