/*
 * Connects MyCarFragment's twelve view fields to the views in its inflated layout, and releases
 * them. The constructor resolves each id with findRequiredViewAsType, which throws at bind time
 * when an id is absent or its view has another class. The layout and the field types therefore
 * have to agree. unbind clears target first and then nulls every field, so the fragment drops its
 * views.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.ui.widget.normal.HorizontalMessageWidget;

public class MyCarFragment_ViewBinding implements Unbinder {
  private MyCarFragment target;

  @UiThread
  public MyCarFragment_ViewBinding(MyCarFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_mine_car, "field 'mTopBar'", QMUITopBar.class);
    // Both cards are cast to QMUIRelativeLayout, the class whose setRadiusAndShadow initData calls
    // on them.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.qmui_ll_my_car, "field 'mLinearLayout'", QMUIRelativeLayout.class);
    target.mCarLicenseRl = Utils.findRequiredViewAsType(source, R.id.qmui_rl_my_car, "field 'mCarLicenseRl'", QMUIRelativeLayout.class);
    target.mModifyMeCarIv = Utils.findRequiredViewAsType(source, R.id.iv_modify_me_car, "field 'mModifyMeCarIv'", ImageView.class);
    target.mLicenseNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mLicenseNumberTv'", TextView.class);
    // The seven detail rows are bound as HorizontalMessageWidget to match the setRightStr calls in
    // initCarView; only the licence number is a plain TextView.
    target.mCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mCarType'", HorizontalMessageWidget.class);
    target.mCarOwnerTv = Utils.findRequiredViewAsType(source, R.id.tv_car_owner, "field 'mCarOwnerTv'", HorizontalMessageWidget.class);
    target.mCarUsageTv = Utils.findRequiredViewAsType(source, R.id.tv_car_user_type, "field 'mCarUsageTv'", HorizontalMessageWidget.class);
    target.mCarCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'mCarCodeTv'", HorizontalMessageWidget.class);
    target.mRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_car_register_time, "field 'mRegisterTime'", HorizontalMessageWidget.class);
    target.mPeopleNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_car_people_number, "field 'mPeopleNumberTv'", HorizontalMessageWidget.class);
    target.mEngineNumTv = Utils.findRequiredViewAsType(source, R.id.tv_car_engine_number, "field 'mEngineNumTv'", HorizontalMessageWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind throw rather than repeat the
    // work.
    this.target = null;

    target.mTopBar = null;
    target.mLinearLayout = null;
    target.mCarLicenseRl = null;
    target.mModifyMeCarIv = null;
    target.mLicenseNumberTv = null;
    target.mCarType = null;
    target.mCarOwnerTv = null;
    target.mCarUsageTv = null;
    target.mCarCodeTv = null;
    target.mRegisterTime = null;
    target.mPeopleNumberTv = null;
    target.mEngineNumTv = null;
  }
}
