/*
 * Looks up the advanced-filter fragment's top bar, its two RecyclerViews and its reset and confirm
 * buttons by resource id, and stores each one, cast to its declared type, in the fragment. Clicks
 * on both buttons are routed to the fragment's onViewClicked. The category-name string array is
 * loaded into mFilterLeftData, and setData then builds one left row per element. unbind can be
 * called once: it nulls the view fields, removes both listeners, and throws IllegalStateException
 * if called again.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

public class UsedCarHigherFilterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private UsedCarHigherFilterFragment target;

  /**
   * The button views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View resetClickView;

  private View sureClickView;

  @UiThread
  public UsedCarHigherFilterFragment_ViewBinding(final UsedCarHigherFilterFragment target,
      View source) {
    this.target = target;

    View view;
    target.mQtbUsedCarHigherFilter = Utils.findRequiredViewAsType(source, R.id.qtb_used_car_higher_filter, "field 'mQtbUsedCarHigherFilter'", QMUITopBar.class);
    target.mRvUsedCarHigherFilterLeft = Utils.findRequiredViewAsType(source, R.id.rv_used_car_higher_filter_left, "field 'mRvUsedCarHigherFilterLeft'", RecyclerView.class);
    target.mRvUsedCarHigherFilterRight = Utils.findRequiredViewAsType(source, R.id.rv_used_car_higher_filter_right, "field 'mRvUsedCarHigherFilterRight'", RecyclerView.class);
    // The reset button is looked up once; the same instance becomes the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.qbtn_used_car_higher_filter_reset, "field 'mQbtnUsedCarHigherFilterReset' and method 'onViewClicked'");
    target.mQbtnUsedCarHigherFilterReset = Utils.castView(view, R.id.qbtn_used_car_higher_filter_reset, "field 'mQbtnUsedCarHigherFilterReset'", QMUIRoundButton.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qbtn_used_car_higher_filter_sure, "field 'mQbtnUsedCarHigherFilterSure' and method 'onViewClicked'");
    target.mQbtnUsedCarHigherFilterSure = Utils.castView(view, R.id.qbtn_used_car_higher_filter_sure, "field 'mQbtnUsedCarHigherFilterSure'", QMUIRoundButton.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The array is read through the source view's context; mFilterLeftData is not reset by unbind.
    Context context = source.getContext();
    target.mFilterLeftData = context.getResources().getStringArray(R.array.used_car_higher_filter_type);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedCarHigherFilterFragment target = this.target;
    // A second call stops here before touching any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQtbUsedCarHigherFilter = null;
    target.mRvUsedCarHigherFilterLeft = null;
    target.mRvUsedCarHigherFilterRight = null;
    target.mQbtnUsedCarHigherFilterReset = null;
    target.mQbtnUsedCarHigherFilterSure = null;

    // Removing the listeners releases the views' references to the listeners, which capture the
    // fragment.
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
