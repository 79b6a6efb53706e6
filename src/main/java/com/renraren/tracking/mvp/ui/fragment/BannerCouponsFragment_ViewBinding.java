/*
 * Looks up the coupon screen's top bar and list by id in the fragment's view and stores them in
 * its fields, then nulls them on unbind. Lookup throws if either view is missing or has another
 * type. A second unbind throws because target was already cleared by the first.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

public class BannerCouponsFragment_ViewBinding implements Unbinder {
  private BannerCouponsFragment target;

  @UiThread
  public BannerCouponsFragment_ViewBinding(BannerCouponsFragment target, View source) {
    this.target = target;

    target.mQtbBannerCouponsAct = Utils.findRequiredViewAsType(source, R.id.qtb_banner_coupons_act, "field 'mQtbBannerCouponsAct'", QMUITopBar.class);
    target.mRvCouponsActList = Utils.findRequiredViewAsType(source, R.id.rv_coupons_act_list, "field 'mRvCouponsActList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerCouponsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQtbBannerCouponsAct = null;
    target.mRvCouponsActList = null;
  }
}
