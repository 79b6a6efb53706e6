/*
 * Binds CheckFragment's five annotated view fields to views found by ID in the inflated layout and
 * clears them again on unbind. The constructor casts each view to its field's type, and
 * butterknife's findRequiredViewAsType fails with the quoted field name in its message when an ID
 * is missing or the type does not match. unbind drops the fragment reference first, so a second
 * call throws instead of running twice.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckFragment_ViewBinding implements Unbinder {
  private CheckFragment target;

  @UiThread
  public CheckFragment_ViewBinding(CheckFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error message when lookup or cast fails.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_check, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_location, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.rl_check_search_container, "field 'mSearchContainer'", RelativeLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_check_point_search, "field 'mSearchEt'", EditText.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_check_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the fragment stops referring to views that belong to a destroyed
    // layout.
    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSearchContainer = null;
    target.mSearchEt = null;
    target.mSmartRefreshLayout = null;
  }
}
