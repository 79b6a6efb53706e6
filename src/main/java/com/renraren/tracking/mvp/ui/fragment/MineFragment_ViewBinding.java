/*
 * Connects MineFragment to its inflated layout. The constructor looks up each view by id, fills
 * the fragment's five annotated fields, and gives eight views a debouncing click listener that
 * forwards to MineFragment.onClick, which then switches on the view id. The clicked views are also
 * kept here so that unbind can remove their listeners. unbind clears the fragment fields and the
 * listeners and may run only once per binding; a second call throws IllegalStateException.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private MineFragment target;

  /**
   * Kept only so that unbind can detach the listener from each of the eight click targets.
   */
  private View packageGiftView;
  private View headView;
  private View informationView;
  private View serviceView;
  private View walletView;
  private View carView;
  private View orderView;
  private View settingView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so the layout must contain every id used here.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_mine, "field 'mTopBar'", QMUITopBar.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_mine_status, "field 'mNickNameTv'", TextView.class);
    // The gift and avatar views are both a field and a click target, so each view is found once,
    // cast for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_new_gift, "field 'mPackageGiftTIv' and method 'onClick'");
    target.mPackageGiftTIv = Utils.castView(view, R.id.iv_new_gift, "field 'mPackageGiftTIv'", ImageView.class);
    packageGiftView = view;
    // The debouncing listener suppresses clicks that arrive in a burst, so a rapid double tap
    // reaches onClick once rather than launching two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNewMessageArrivedIv = Utils.findRequiredViewAsType(source, R.id.iv_mine_new_message, "field 'mNewMessageArrivedIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qmui_round_mine_head, "field 'mHeadIv' and method 'onClick'");
    target.mHeadIv = Utils.castView(view, R.id.qmui_round_mine_head, "field 'mHeadIv'", QMUIRadiusImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have a click handler but no field are only looked up and kept in a member here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_mine_information, "method 'onClick'");
    informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_service, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_wallet, "method 'onClick'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_car, "method 'onClick'");
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_order, "method 'onClick'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_seeting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on references that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail at the check above.
    this.target = null;

    target.mTopBar = null;
    target.mNickNameTv = null;
    target.mPackageGiftTIv = null;
    target.mNewMessageArrivedIv = null;
    target.mHeadIv = null;

    // Removing each listener drops the anonymous listeners, which capture the fragment, so they no
    // longer keep it reachable through the views.
    packageGiftView.setOnClickListener(null);
    packageGiftView = null;
    headView.setOnClickListener(null);
    headView = null;
    informationView.setOnClickListener(null);
    informationView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    carView.setOnClickListener(null);
    carView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
