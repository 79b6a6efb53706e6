/*
 * Binds MyCouponsListFragment's three views from the inflated layout and loads the tab-label
 * string array from resources. unbind clears the three views but leaves the array in place.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCouponsListFragment_ViewBinding implements Unbinder {
  private MyCouponsListFragment target;

  @UiThread
  public MyCouponsListFragment_ViewBinding(MyCouponsListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    target.mQtbMineCouponsList = Utils.findRequiredViewAsType(source, R.id.qtb_mine_coupons_list, "field 'mQtbMineCouponsList'", QMUITopBar.class);
    target.mMagicMineCouponsList = Utils.findRequiredViewAsType(source, R.id.magic_mine_coupons_list, "field 'mMagicMineCouponsList'", MagicIndicator.class);
    target.mViewPagerMineCoupons = Utils.findRequiredViewAsType(source, R.id.view_pager_mine_coupons, "field 'mViewPagerMineCoupons'", ViewPager.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mIndicatorArray = res.getStringArray(R.array.mine_coupons_type);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsListFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQtbMineCouponsList = null;
    target.mMagicMineCouponsList = null;
    target.mViewPagerMineCoupons = null;
  }
}
