/*
 * Binds SellUsedCarFragment's top bar, phone input and submit button, routes submit clicks to
 * onViewClicked, and undoes all of this in unbind. The button is looked up once as a plain View,
 * cast for the field, and kept in sellUserCarView so that its listener can be removed later.
 * unbind throws IllegalStateException on a second call.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

public class SellUsedCarFragment_ViewBinding implements Unbinder {
  private SellUsedCarFragment target;

  /**
   * Held only so unbind can detach the click listener; it is set to null afterwards.
   */
  private View sellUserCarView;

  @UiThread
  public SellUsedCarFragment_ViewBinding(final SellUsedCarFragment target, View source) {
    this.target = target;

    View view;
    target.mQtbSellUsedCar = Utils.findRequiredViewAsType(source, R.id.qtb_sell_used_car, "field 'mQtbSellUsedCar'", QMUITopBar.class);
    target.mEdSellUsedCarPhone = Utils.findRequiredViewAsType(source, R.id.ed_sell_used_car_phone, "field 'mEdSellUsedCarPhone'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports both users
    // of this id.
    view = Utils.findRequiredView(source, R.id.qbtn_sell_user_car, "field 'mQbtnSellUserCar' and method 'onViewClicked'");
    target.mQbtnSellUserCar = Utils.castView(view, R.id.qbtn_sell_user_car, "field 'mQbtnSellUserCar'", QMUIRoundButton.class);
    sellUserCarView = view;
    // ButterKnife's debouncing listener drops clicks that follow each other too quickly, so a
    // double tap does not submit the number twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellUsedCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQtbSellUsedCar = null;
    target.mEdSellUsedCarPhone = null;
    target.mQbtnSellUserCar = null;

    // Removing the listener drops the anonymous class, which captured target as final and would
    // otherwise keep the fragment reachable from the view.
    sellUserCarView.setOnClickListener(null);
    sellUserCarView = null;
  }
}
