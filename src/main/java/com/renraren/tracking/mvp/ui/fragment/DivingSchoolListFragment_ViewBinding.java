/*
 * Binds the three views a DivingSchoolListFragment uses by looking them up by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renraren.tracking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DivingSchoolListFragment_ViewBinding implements Unbinder {
  private DivingSchoolListFragment target;

  @UiThread
  public DivingSchoolListFragment_ViewBinding(DivingSchoolListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type, so the layout must contain all three.
    target.rvDivingSchoolList = Utils.findRequiredViewAsType(source, R.id.rv_diving_school_list, "field 'rvDivingSchoolList'", RecyclerView.class);
    target.smartRefreshDivingSchoolList = Utils.findRequiredViewAsType(source, R.id.smart_refresh_diving_school_list, "field 'smartRefreshDivingSchoolList'", SmartRefreshLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_diving_school_search, "field 'mSearchEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DivingSchoolListFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDivingSchoolList = null;
    target.smartRefreshDivingSchoolList = null;
    target.mSearchEt = null;
  }
}
