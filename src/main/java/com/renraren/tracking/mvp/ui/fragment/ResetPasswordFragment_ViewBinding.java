/*
 * Connects a ResetPasswordFragment to its inflated layout with ButterKnife. The constructor finds
 * each view by id and casts it into the fragment's fields. It attaches a TextWatcher to each of
 * the three password fields, forwarding afterTextChanged to the fragment's handler, and gives the
 * reset button a debounced click listener that calls clickResetPassword. The View and TextWatcher
 * fields remember what was attached, so unbind can detach exactly those objects and null the
 * fragment's view fields; unbind may run only once per binding.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

@SuppressWarnings({"InnerClassFieldHider", "unchecked"})
public class ResetPasswordFragment_ViewBinding implements Unbinder {
  // Non-null from construction until unbind; unbind treats null as the already-cleared marker.
  private ResetPasswordFragment target;

  private View view7f09051f;

  // Kept so unbind passes the same instance to removeTextChangedListener; a different instance
  // would not match, and the watcher would stay attached.
  private TextWatcher view7f09051fTextWatcher;

  private View view7f09051e;

  private TextWatcher view7f09051eTextWatcher;

  private View view7f090529;

  private TextWatcher view7f090529TextWatcher;

  private View view7f09093b;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message, so a layout mismatch fails at bind time instead of leaving a
    // null field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_reset_password, "field 'mTopBar'", QMUITopBar.class);
    // One lookup serves both the field cast and the watcher below, so the same view object
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.et_old_password, "field 'mOldPassword' and method 'onNickNameChange'");
    target.mOldPassword = Utils.castView(view, R.id.et_old_password, "field 'mOldPassword'", EditText.class);
    view7f09051f = view;
    view7f09051fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback in the
        // fragment's annotations; the other two callbacks do nothing.
        target.onNickNameChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f09051fTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'mNewPassword' and method 'onPhoneChange'");
    target.mNewPassword = Utils.castView(view, R.id.et_new_password, "field 'mNewPassword'", EditText.class);
    view7f09051e = view;
    view7f09051eTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f09051eTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_sure_new_pawword, "field 'mSureNewPasswordEt' and method 'onPhoneCodeChange'");
    target.mSureNewPasswordEt = Utils.castView(view, R.id.et_sure_new_pawword, "field 'mSureNewPasswordEt'", EditText.class);
    view7f090529 = view;
    view7f090529TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneCodeChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090529TextWatcher);
    view = Utils.findRequiredView(source, R.id.qbtn_reset_password, "field 'mResetPasswordBtn' and method 'clickResetPassword'");
    target.mResetPasswordBtn = Utils.castView(view, R.id.qbtn_reset_password, "field 'mResetPasswordBtn'", QMUIRoundButton.class);
    view7f09093b = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the first one, so a quick double tap normally triggers one clickResetPassword.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickResetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // Because target is cleared first, a second unbind throws IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views so they are not held through the fragment after
    // unbind.
    target.mTopBar = null;
    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mSureNewPasswordEt = null;
    target.mResetPasswordBtn = null;

    ((TextView) view7f09051f).removeTextChangedListener(view7f09051fTextWatcher);
    view7f09051fTextWatcher = null;
    view7f09051f = null;
    ((TextView) view7f09051e).removeTextChangedListener(view7f09051eTextWatcher);
    view7f09051eTextWatcher = null;
    view7f09051e = null;
    ((TextView) view7f090529).removeTextChangedListener(view7f090529TextWatcher);
    view7f090529TextWatcher = null;
    view7f090529 = null;

    // Removes the listener, and with it the anonymous class's reference back to the fragment.
    view7f09093b.setOnClickListener(null);
    view7f09093b = null;
  }
}
