/*
 * Looks up NewGiftFragment's title bar, note text and buy button in the inflated view. unbind
 * clears all three views and can run only once.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

public class NewGiftFragment_ViewBinding implements Unbinder {
  private NewGiftFragment target;

  @UiThread
  public NewGiftFragment_ViewBinding(NewGiftFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if a view id is missing or has the wrong type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_new_gift, "field 'mTopBar'", QMUITopBar.class);
    target.mTvNewGiftDetailNote = Utils.findRequiredViewAsType(source, R.id.tv_new_gift_detail_note, "field 'mTvNewGiftDetailNote'", TextView.class);
    target.mQbtNewGiftBuy = Utils.findRequiredViewAsType(source, R.id.qbt_new_gift_buy, "field 'mQbtNewGiftBuy'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGiftFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvNewGiftDetailNote = null;
    target.mQbtNewGiftBuy = null;
  }
}
