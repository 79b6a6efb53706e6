package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

/**
 * Binds WalletFragment's top bar, two text views, recharge button and coupon-type list to the
 * views with matching ids under the source view, and clears all five on unbind.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type, and its
 * message names the field. initData uses these fields, so binding must happen before it runs.
 */
public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  @UiThread
  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_mine_wallet, "field 'mTopBar'", QMUITopBar.class);
    target.mWalletPrice = Utils.findRequiredViewAsType(source, R.id.tv_wallet_rmb, "field 'mWalletPrice'", TextView.class);
    target.mWalletVip = Utils.findRequiredViewAsType(source, R.id.tv_wallet_vip, "field 'mWalletVip'", TextView.class);
    target.mRechargeBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_rechage, "field 'mRechargeBtn'", QMUIRoundButton.class);
    target.mRvWalletCouponsType = Utils.findRequiredViewAsType(source, R.id.rv_wallet_coupons_type, "field 'mRvWalletCouponsType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind throws, because the first call clears target, and every bound field is
    // nulled after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mWalletPrice = null;
    target.mWalletVip = null;
    target.mRechargeBtn = null;
    target.mRvWalletCouponsType = null;
  }
}
