/*
 * Connects MineOrderFragment's top bar, tab indicator and pager to its layout by id. It also loads
 * the tab title array from resources. unbind clears the three view fields but leaves the array in
 * place, and a second unbind call throws.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineOrderFragment_ViewBinding implements Unbinder {
  private MineOrderFragment target;

  @UiThread
  public MineOrderFragment_ViewBinding(MineOrderFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_mine_order, "field 'mTopBar'", QMUITopBar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_mine_order, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_mine_order, "field 'mViewPager'", ViewPager.class);
    // The title array is a resource, not a view, so it is read through the root view's context
    // instead of by an id lookup.
    Context context = source.getContext();
    target.mIndicatorArray = context.getResources().getStringArray(R.array.mine_order_tab);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mIndicator = null;
    target.mViewPager = null;
  }
}
