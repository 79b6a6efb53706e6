/*
 * Links DivingSchoolFragment's three card layouts to their views and routes a click on any of them
 * to onViewClicked. The constructor looks up and casts each view, stores it in the fragment, and
 * keeps its own reference so unbind can remove the listener later. unbind nulls the fragment's
 * fields, clears each listener and drops the target, throwing if called a second time.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.renraren.tracking.R;

public class DivingSchoolFragment_ViewBinding implements Unbinder {
  private DivingSchoolFragment target;

  /**
   * This and the next two fields are held here because unbind nulls the fragment's fields first
   * but still has to reach the views to remove their listeners.
   */
  private View listClickView;

  private View roomClickView;

  private View questionsClickView;

  @UiThread
  public DivingSchoolFragment_ViewBinding(final DivingSchoolFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view fails with a
    // message that says which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_diving_school_list, "field 'llDivingSchoolList' and method 'onViewClicked'");
    target.llDivingSchoolList = Utils.castView(view, R.id.ll_diving_school_list, "field 'llDivingSchoolList'", QMUIRelativeLayout.class);
    listClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled. A quick double tap therefore does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diving_school_room, "field 'llDivingSchoolRoom' and method 'onViewClicked'");
    target.llDivingSchoolRoom = Utils.castView(view, R.id.ll_diving_school_room, "field 'llDivingSchoolRoom'", QMUIRelativeLayout.class);
    roomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diving_school_questions, "field 'llDivingSchoolQuestions' and method 'onViewClicked'");
    target.llDivingSchoolQuestions = Utils.castView(view, R.id.ll_diving_school_questions, "field 'llDivingSchoolQuestions'", QMUIRelativeLayout.class);
    questionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DivingSchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDivingSchoolList = null;
    target.llDivingSchoolRoom = null;
    target.llDivingSchoolQuestions = null;

    // Removing the listeners stops a click on a still-attached view from calling onViewClicked on
    // a fragment whose fields are already null.
    listClickView.setOnClickListener(null);
    listClickView = null;
    roomClickView.setOnClickListener(null);
    roomClickView = null;
    questionsClickView.setOnClickListener(null);
    questionsClickView = null;
  }
}
