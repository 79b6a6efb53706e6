/*
 * Looks up TrafficFragment's three @BindView fields by id in the inflated view and assigns them
 * with the right types. unbind clears them again, so view references do not outlive the view.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Provides unbinding from {@link TrafficFragment}.
 */
public class TrafficFragment_ViewBinding implements Unbinder {
  private TrafficFragment target;

  @UiThread
  public TrafficFragment_ViewBinding(TrafficFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.qtb_traffic_violations, "field 'mQMUITopBar'", QMUITopBar.class);
    target.mRvTrafficViolations = Utils.findRequiredViewAsType(source, R.id.rv_traffic_violations, "field 'mRvTrafficViolations'", RecyclerView.class);
    target.mSrlQtbTrafficViolations = Utils.findRequiredViewAsType(source, R.id.srl_qtb_traffic_violations, "field 'mSrlQtbTrafficViolations'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficFragment target = this.target;
    // A second unbind call throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mRvTrafficViolations = null;
    target.mSrlQtbTrafficViolations = null;
  }
}
