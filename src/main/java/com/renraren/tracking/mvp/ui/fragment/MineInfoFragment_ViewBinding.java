/*
 * Connects MineInfoFragment to its layout and sends taps on four of its views to the fragment's
 * onClick. The constructor looks up each required view by id and fills five view fields on the
 * fragment. It attaches a DebouncingOnClickListener to four views: the head image, the
 * character-choice row, the birthday row and the save button. Those four views are also kept in
 * this object so that unbind can later detach their listeners. After one unbind call the target
 * reference is null, and the object can no longer be used.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

public class MineInfoFragment_ViewBinding implements Unbinder {
  private MineInfoFragment target;

  /**
   * The four views that carry click listeners are held here only so unbind can remove those
   * listeners.
   */
  private View mHeadView;

  private View mChoiceCharView;

  private View mBirthdayView;

  private View mSaveView;

  @UiThread
  public MineInfoFragment_ViewBinding(final MineInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_mine_info, "field 'mTopBar'", QMUITopBar.class);
    target.mNickNameEt = Utils.findRequiredViewAsType(source, R.id.et_register_nick_name, "field 'mNickNameEt'", EditText.class);
    // The head image is both a field and a click target, so it is found once as a plain View and
    // then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.qmui_round_mine_head, "field 'mHeadIv' and method 'onClick'");
    target.mHeadIv = Utils.castView(view, R.id.qmui_round_mine_head, "field 'mHeadIv'", QMUIRadiusImageView.class);
    mHeadView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSexTv = Utils.findRequiredViewAsType(source, R.id.tv_car_user_type, "field 'mSexTv'", TextView.class);
    target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.tv_mine_birthday, "field 'mBirthdayTv'", TextView.class);
    // This row has no field on the fragment; only its click handler is bound, so the view is kept
    // just in mChoiceCharView.
    view = Utils.findRequiredView(source, R.id.ll_choice_char, "method 'onClick'");
    mChoiceCharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_birthday, "method 'onClick'");
    mBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qbtn_save_mine_info, "method 'onClick'");
    mSaveView = view;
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
    MineInfoFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mNickNameEt = null;
    target.mHeadIv = null;
    target.mSexTv = null;
    target.mBirthdayTv = null;

    // Clearing each listener drops the anonymous listener objects, which capture the fragment.
    mHeadView.setOnClickListener(null);
    mHeadView = null;
    mChoiceCharView.setOnClickListener(null);
    mChoiceCharView = null;
    mBirthdayView.setOnClickListener(null);
    mBirthdayView = null;
    mSaveView.setOnClickListener(null);
    mSaveView = null;
  }
}
