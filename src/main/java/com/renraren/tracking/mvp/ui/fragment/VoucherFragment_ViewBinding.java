/*
 * Binds VoucherFragment's list and refresh-layout fields to the views with matching ids under the
 * source view, and clears them on unbind. findRequiredViewAsType throws if a view is missing or
 * has the wrong type, and its message names the field.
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

public class VoucherFragment_ViewBinding implements Unbinder {
  private VoucherFragment target;

  @UiThread
  public VoucherFragment_ViewBinding(VoucherFragment target, View source) {
    this.target = target;

    target.mRvMyCouponsType = Utils.findRequiredViewAsType(source, R.id.rv_my_coupons_type, "field 'mRvMyCouponsType'", RecyclerView.class);
    target.mSrlRvMyCouponsType = Utils.findRequiredViewAsType(source, R.id.srl_rv_my_coupons_type, "field 'mSrlRvMyCouponsType'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyCouponsType = null;
    target.mSrlRvMyCouponsType = null;
  }
}
