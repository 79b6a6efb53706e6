/*
 * Butter Knife binding for UploadDreiverLicenseFragment: the constructor looks up five views in
 * the inflated layout, stores them in the fragment's fields and connects three of them to the
 * fragment's onClick through debouncing listeners. unbind undoes this once, nulling the fields and
 * removing the listeners so the fragment no longer holds the old view tree.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

/**
 * Binds the license screen's views; the two photos and the finish button also go to onClick.
 */
public class UploadDreiverLicenseFragment_ViewBinding implements Unbinder {
  private UploadDreiverLicenseFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View viewPositive;

  private View viewSite;

  private View viewFinish;

  @UiThread
  public UploadDreiverLicenseFragment_ViewBinding(final UploadDreiverLicenseFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description,
    // if the id is missing or the view has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_upload_lisence, "field 'mTopBar'", QMUITopBar.class);
    // Found once as a plain View and then cast, so one reference serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_car_license_positive, "field 'mPositionIv' and method 'onClick'");
    target.mPositionIv = Utils.castView(view, R.id.iv_car_license_positive, "field 'mPositionIv'", ImageView.class);
    viewPositive = view;
    // DebouncingOnClickListener ignores a click that arrives while another one from these
    // listeners is still pending on the main thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the fragment has to tell the views apart
        // by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_license_site, "field 'mSiteIv' and method 'onClick'");
    target.mSiteIv = Utils.castView(view, R.id.iv_car_license_site, "field 'mSiteIv'", ImageView.class);
    viewSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qbtn_upload_car_licence_finish, "field 'mRoundButton' and method 'onClick'");
    target.mRoundButton = Utils.castView(view, R.id.qbtn_upload_car_licence_finish, "field 'mRoundButton'", QMUIRoundButton.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty-state text is the only view bound without a click listener.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_never_upload_license, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDreiverLicenseFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mPositionIv = null;
    target.mSiteIv = null;
    target.mRoundButton = null;
    target.mEmptyView = null;

    // Removing the listeners drops their hold on target, which would otherwise keep the fragment
    // reachable from the detached views.
    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewSite.setOnClickListener(null);
    viewSite = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
