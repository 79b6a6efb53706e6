/*
 * Binds the title bar, list and refresh layout of an ExpenseDetailFragment by id from the inflated
 * view, and sets them to null on unbind.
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

public class ExpenseDetailFragment_ViewBinding implements Unbinder {
  private ExpenseDetailFragment target;

  @UiThread
  public ExpenseDetailFragment_ViewBinding(ExpenseDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // provide all three.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_expense_detail, "field 'mTopBar'", QMUITopBar.class);
    target.mExpenseRv = Utils.findRequiredViewAsType(source, R.id.rv_expense_detail, "field 'mExpenseRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_expense_detail, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseDetailFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mExpenseRv = null;
    target.mSmartRefreshLayout = null;
  }
}
