/*
 * Links DivingSchoolDetailFragment's five view fields to its inflated layout. The constructor
 * looks up each view by id, checks its type and assigns it; unbind nulls the same fields and drops
 * the target, so a second call throws IllegalStateException. The fields must not be used between
 * unbind and the next binding.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renraren.tracking.R;

public class DivingSchoolDetailFragment_ViewBinding implements Unbinder {
  private DivingSchoolDetailFragment target;

  @UiThread
  public DivingSchoolDetailFragment_ViewBinding(DivingSchoolDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when the id is absent from the layout or the
    // view has another type. So a layout change that drops one of these views fails here rather
    // than later in initData.
    target.ivDivingSchoolDetail = Utils.findRequiredViewAsType(source, R.id.iv_diving_school_detail, "field 'ivDivingSchoolDetail'", ImageView.class);
    target.tvDivingSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_diving_school_name, "field 'tvDivingSchoolName'", TextView.class);
    target.tvDivingSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_diving_school_address, "field 'tvDivingSchoolAddress'", TextView.class);
    target.tvDivingSchoolPhone = Utils.findRequiredViewAsType(source, R.id.tv_diving_school_phone, "field 'tvDivingSchoolPhone'", TextView.class);
    target.ivDivingSchoolFoot = Utils.findRequiredViewAsType(source, R.id.iv_diving_school_foot, "field 'ivDivingSchoolFoot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DivingSchoolDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind fails at the check above
    // instead of silently nulling the fields twice.
    this.target = null;

    target.ivDivingSchoolDetail = null;
    target.tvDivingSchoolName = null;
    target.tvDivingSchoolAddress = null;
    target.tvDivingSchoolPhone = null;
    target.ivDivingSchoolFoot = null;
  }
}
