/*
 * Connects the statusBar field of UsedCarActivity to the view with id R.id.statusBar, and clears
 * it again on unbind. The one-argument constructor searches the whole window decor view.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renraren.tracking.R;

public class UsedCarActivity_ViewBinding implements Unbinder {
  private UsedCarActivity target;

  @UiThread
  public UsedCarActivity_ViewBinding(UsedCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsedCarActivity_ViewBinding(UsedCarActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source, so the activity layout must contain it.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedCarActivity target = this.target;
    // unbind works only once: the first call clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
  }
}
