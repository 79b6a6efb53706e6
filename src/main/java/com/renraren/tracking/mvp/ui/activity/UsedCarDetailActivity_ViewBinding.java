/*
 * Looks up every view that UsedCarDetailActivity needs from a root view, casts each to its
 * expected widget type and stores it in the activity's fields. It also wires the intention and
 * call buttons to the activity's click handlers. The constructor needs the activity's layout to be
 * in place already, since every lookup is required and fails when a view is missing or has the
 * wrong type. unbind undoes the work once: it clears the activity's fields, detaches both click
 * listeners and drops the references held here, so this object no longer keeps the activity or its
 * views reachable.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.youth.banner.Banner;

public class UsedCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private UsedCarDetailActivity target;

  /**
   * Holds the intention button so that unbind can later remove its click listener.
   */
  private View view7f090941;

  /**
   * Holds the call button for the same reason, so its listener can be detached in unbind.
   */
  private View view7f090940;

  @UiThread
  public UsedCarDetailActivity_ViewBinding(UsedCarDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window; the content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsedCarDetailActivity_ViewBinding(final UsedCarDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not an
    // ImageView; the quoted text names the field in that error.
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.iv_back_used_car_detail, "field 'mBackIv'", ImageView.class);
    target.mBannerUsedCarDetail = Utils.findRequiredViewAsType(source, R.id.banner_used_car_detail, "field 'mBannerUsedCarDetail'", Banner.class);
    target.mTvUsedCarDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_price, "field 'mTvUsedCarDetailPrice'", TextView.class);
    target.mTvUsedCarDetailFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_first_price, "field 'mTvUsedCarDetailFirstPrice'", TextView.class);
    target.mTvUsedCarDetailName = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_name, "field 'mTvUsedCarDetailName'", TextView.class);
    target.mTvUsedCarDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_area, "field 'mTvUsedCarDetailArea'", TextView.class);
    target.mTvUsedCarDetailLicense = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_license, "field 'mTvUsedCarDetailLicense'", TextView.class);
    target.mTvUsedCarType = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_car_type, "field 'mTvUsedCarType'", TextView.class);
    target.mTvUsedCarDetailMileage = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_mileage, "field 'mTvUsedCarDetailMileage'", TextView.class);
    target.mTvUsedCarDetailDisplacement = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_displacement, "field 'mTvUsedCarDetailDisplacement'", TextView.class);
    target.mTvUsedCarDetailDischarge = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_discharge, "field 'mTvUsedCarDetailDischarge'", TextView.class);
    target.mTvUsedCarDetailCheck = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_check, "field 'mTvUsedCarDetailCheck'", TextView.class);
    target.mTvUsedCarDetailInsurance = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_insurance, "field 'mTvUsedCarDetailInsurance'", TextView.class);
    target.mTvUsedCarDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_used_car_detail_number, "field 'mTvUsedCarDetailNumber'", TextView.class);
    // The button is looked up into a local first because the same view is both cast into the field
    // and given a click listener; the error text names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.qbtn_used_car_detail_intention, "field 'mQbtnUsedCarDetailIntention' and method 'onMQbtnUsedCarDetailIntentionClicked'");
    target.mQbtnUsedCarDetailIntention = Utils.castView(view, R.id.qbtn_used_car_detail_intention, "field 'mQbtnUsedCarDetailIntention'", QMUIRoundButton.class);
    view7f090941 = view;
    // DebouncingOnClickListener ignores clicks that come in right after an accepted one, so a
    // rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMQbtnUsedCarDetailIntentionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.qbtn_used_car_detail_call, "field 'mQbtnUsedCarDetailCall' and method 'onMQbtnUsedCarDetailCallClicked'");
    target.mQbtnUsedCarDetailCall = Utils.castView(view, R.id.qbtn_used_car_detail_call, "field 'mQbtnUsedCarDetailCall'", QMUIRoundButton.class);
    view7f090940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMQbtnUsedCarDetailCallClicked();
      }
    });
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedCarDetailActivity target = this.target;
    // A second unbind call throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mBannerUsedCarDetail = null;
    target.mTvUsedCarDetailPrice = null;
    target.mTvUsedCarDetailFirstPrice = null;
    target.mTvUsedCarDetailName = null;
    target.mTvUsedCarDetailArea = null;
    target.mTvUsedCarDetailLicense = null;
    target.mTvUsedCarType = null;
    target.mTvUsedCarDetailMileage = null;
    target.mTvUsedCarDetailDisplacement = null;
    target.mTvUsedCarDetailDischarge = null;
    target.mTvUsedCarDetailCheck = null;
    target.mTvUsedCarDetailInsurance = null;
    target.mTvUsedCarDetailNumber = null;
    target.mQbtnUsedCarDetailIntention = null;
    target.mQbtnUsedCarDetailCall = null;
    target.mLlBottomBtn = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // the views could otherwise keep it reachable after unbinding.
    view7f090941.setOnClickListener(null);
    view7f090941 = null;
    view7f090940.setOnClickListener(null);
    view7f090940 = null;
  }
}
