/*
 * Looks up SettingFragment's top bar, group list and logout button by id in the inflated layout
 * and assigns them. Each lookup fails, naming the field, if the view is missing or of the wrong
 * type. The logout click is attached in initData rather than here, so unbind only nulls the three
 * fields.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_setting, "field 'mTopBar'", QMUITopBar.class);
    target.mQMUIGroupListView = Utils.findRequiredViewAsType(source, R.id.qmui_setting_list, "field 'mQMUIGroupListView'", QMUIGroupListView.class);
    target.mLoginOutBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_login_out, "field 'mLoginOutBtn'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling it makes unbind a one-time operation: a second
    // call finds null and throws IllegalStateException.
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mQMUIGroupListView = null;
    target.mLoginOutBtn = null;
  }
}
