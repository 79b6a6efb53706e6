/*
 * Connects DivingRoomFragment to its inflated layout: the constructor looks up the image view by
 * id and stores it in the fragment's field, and unbind clears that field again. Each binding is
 * single use, so a second unbind throws.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renraren.tracking.R;
import com.renraren.tracking.mvp.ui.widget.normal.PinchImageView;

public class DivingRoomFragment_ViewBinding implements Unbinder {
  private DivingRoomFragment target;

  @UiThread
  public DivingRoomFragment_ViewBinding(DivingRoomFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout has no view with this id or that view is not
    // a PinchImageView.
    target.pivImage = Utils.findRequiredViewAsType(source, R.id.piv_image, "field 'pivImage'", PinchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DivingRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pivImage = null;
  }
}
