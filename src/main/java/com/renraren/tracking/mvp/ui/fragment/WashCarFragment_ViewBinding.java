/*
 * Binds WashCarFragment's view fields to views in the inflated layout by id and clears them when
 * unbinding.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WashCarFragment_ViewBinding implements Unbinder {
  private WashCarFragment target;

  @UiThread
  public WashCarFragment_ViewBinding(WashCarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_wash_car, "field 'mTopBar'", QMUITopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_wash_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wash_shop_location, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_wash_car_search, "field 'mSearchEt'", EditText.class);
    target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.tv_wash_choice_service, "field 'mServiceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarFragment target = this.target;
    // Unbinding works only once: target is nulled below, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchEt = null;
    target.mServiceTv = null;
  }
}
