/*
 * Ties SafeFragment's two view fields to views in its inflated layout and later clears them. The
 * constructor looks each id up in source and fails, naming the field, if a view is missing or of
 * the wrong type. unbind nulls the fields and works only once.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.renraren.tracking.R;

public class SafeFragment_ViewBinding implements Unbinder {
  private SafeFragment target;

  @UiThread
  public SafeFragment_ViewBinding(SafeFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_safe, "field 'mTopBar'", QMUITopBar.class);
    target.mQMUIGroupListView = Utils.findRequiredViewAsType(source, R.id.qmui_safe_list, "field 'mQMUIGroupListView'", QMUIGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the binding drop its own reference first while still clearing
    // the fragment's fields; a second call finds null and throws IllegalStateException.
    SafeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mQMUIGroupListView = null;
  }
}
