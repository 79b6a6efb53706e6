/*
 * Connects AddCarFragment to its inflated layout. The constructor finds each required view by id,
 * casts it into the matching fragment field, and routes clicks on six views to the fragment's
 * single onClick. It keeps those six views in fields so that unbind can remove their listeners,
 * and unbind also nulls every fragment field it set. The binding must be built after the layout
 * exists and unbound at most once, because a second unbind throws.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

public class AddCarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private AddCarFragment target;

  /**
   * Each of these clickable-view fields is held only so that unbind can clear its listener.
   */
  private View view7f0902ae;

  private View view7f0901f6;

  private View view7f0901f7;

  private View view7f0902be;

  private View view7f0900b1;

  private View view7f0902bd;

  @UiThread
  public AddCarFragment_ViewBinding(final AddCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when source has no view with the id or the view is not of the
    // requested class, and it uses the quoted field name in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_add_car, "field 'mTopBar'", QMUITopBar.class);
    target.mLicenseNumber = Utils.findRequiredViewAsType(source, R.id.et_license_number, "field 'mLicenseNumber'", EditText.class);
    target.mCarOwnerEt = Utils.findRequiredViewAsType(source, R.id.et_car_owner, "field 'mCarOwnerEt'", EditText.class);
    target.mCarCodeEt = Utils.findRequiredViewAsType(source, R.id.et_car_code, "field 'mCarCodeEt'", EditText.class);
    target.mEngineNumberEt = Utils.findRequiredViewAsType(source, R.id.et_car_engine_number, "field 'mEngineNumberEt'", EditText.class);
    target.mPeopleNumberEt = Utils.findRequiredViewAsType(source, R.id.et_car_people_number, "field 'mPeopleNumberEt'", EditText.class);
    target.mRegisterTv = Utils.findRequiredViewAsType(source, R.id.et_car_register, "field 'mRegisterTv'", TextView.class);
    target.mInsuranceTv = Utils.findRequiredViewAsType(source, R.id.et_car_insurance, "field 'mInsuranceTv'", TextView.class);
    target.mCarTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mCarTypeTv'", TextView.class);
    target.mCarUsageTv = Utils.findRequiredViewAsType(source, R.id.tv_car_user_type, "field 'mCarUsageTv'", TextView.class);
    // Every listener forwards to the same onClick, which tells the views apart by id;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on, so
    // a fast double tap reaches onClick once.
    view = Utils.findRequiredView(source, R.id.rl_add_car_driving_licence, "method 'onClick'");
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_type, "method 'onClick'");
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_user_type, "method 'onClick'");
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car_register, "method 'onClick'");
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qbtn_add_car_submit, "method 'onClick'");
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car_insurance, "method 'onClick'");
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is cleared first, so a repeated call fails the null check before anything else is
   * touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is discarded.
    target.mTopBar = null;
    target.mLicenseNumber = null;
    target.mCarOwnerEt = null;
    target.mCarCodeEt = null;
    target.mEngineNumberEt = null;
    target.mPeopleNumberEt = null;
    target.mRegisterTv = null;
    target.mInsuranceTv = null;
    target.mCarTypeTv = null;
    target.mCarUsageTv = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
  }
}
