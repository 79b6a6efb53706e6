/*
 * Connects MineOrderListFragment's RecyclerView and SmartRefreshLayout fields to its layout by id,
 * and clears them in unbind. The required lookups fail with an exception that names the field when
 * a view is missing. A second unbind call throws because the target is already null.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renraren.tracking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineOrderListFragment_ViewBinding implements Unbinder {
  private MineOrderListFragment target;

  @UiThread
  public MineOrderListFragment_ViewBinding(MineOrderListFragment target, View source) {
    this.target = target;

    target.mOrderListRv = Utils.findRequiredViewAsType(source, R.id.rv_mine_order_list, "field 'mOrderListRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view_order_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderListRv = null;
    target.mSmartRefreshLayout = null;
  }
}
