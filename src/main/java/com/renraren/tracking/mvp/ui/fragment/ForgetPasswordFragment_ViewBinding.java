/*
 * Connects ForgetPasswordFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the matching fragment field, and attaches listeners: text watchers on
 * the three input fields and debounced click listeners on the two buttons. Each listener forwards
 * to the fragment's annotated method. The view and watcher references are kept in fields so that
 * unbind can detach exactly what was attached and clear the fragment's view fields. Unbind may run
 * only once per binding.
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

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, so it also records whether the bindings are still active.
   */
  private ForgetPasswordFragment target;

  /**
   * Each bound view is held together with its watcher so that unbind can remove that same watcher
   * instance.
   */
  private View view7f090522;

  private TextWatcher view7f090522TextWatcher;

  private View view7f090520;

  private TextWatcher view7f090520TextWatcher;

  private View view7f090521;

  private TextWatcher view7f090521TextWatcher;

  private View view7f090937;

  private View view7f090938;

  @UiThread
  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw when the id is absent from the layout, and
    // castView throws when the view has a different type, so a layout mismatch fails at bind time,
    // not on first use.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_forget_password, "field 'mTopBar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.et_rechange_phone, "field 'mPhoneEt' and method 'onNickNameChange'");
    target.mPhoneEt = Utils.castView(view, R.id.et_rechange_phone, "field 'mPhoneEt'", EditText.class);
    view7f090522 = view;
    // Only afterTextChanged forwards to the fragment, which matches the AFTER_TEXT_CHANGED
    // callback on the fragment's method. The other two callbacks are empty.
    view7f090522TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onNickNameChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090522TextWatcher);
    // The code field's watcher calls onPhoneChange, and the password field's watcher below calls
    // onPhoneCodeChange.
    view = Utils.findRequiredView(source, R.id.et_rechange_code, "field 'mPhoneCodeEt' and method 'onPhoneChange'");
    target.mPhoneCodeEt = Utils.castView(view, R.id.et_rechange_code, "field 'mPhoneCodeEt'", EditText.class);
    view7f090520 = view;
    view7f090520TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPhoneChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090520TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_rechange_password, "field 'mPasswordEt' and method 'onPhoneCodeChange'");
    target.mPasswordEt = Utils.castView(view, R.id.et_rechange_password, "field 'mPasswordEt'", EditText.class);
    view7f090521 = view;
    view7f090521TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPhoneCodeChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090521TextWatcher);
    view = Utils.findRequiredView(source, R.id.qbtn_rechage_get_code, "field 'mGetPhoneBtn' and method 'clickGetPhoneCode'");
    target.mGetPhoneBtn = Utils.castView(view, R.id.qbtn_rechage_get_code, "field 'mGetPhoneBtn'", QMUIRoundButton.class);
    view7f090937 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so rapid taps do not send duplicate code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetPhoneCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.qbtn_rechange_sure, "field 'mRechageBtn' and method 'clickResetPassword'");
    target.mRechageBtn = Utils.castView(view, R.id.qbtn_rechange_sure, "field 'mRechageBtn'", QMUIRoundButton.class);
    view7f090938 = view;
    // The confirm button's click goes to clickResetPassword; whether it is clickable depends on
    // the fragment's enabled-state check.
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
    ForgetPasswordFragment target = this.target;
    // A second unbind throws instead of running again, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and the local copy is used to null the fragment's view fields.
    this.target = null;

    target.mTopBar = null;
    target.mPhoneEt = null;
    target.mPhoneCodeEt = null;
    target.mPasswordEt = null;
    target.mGetPhoneBtn = null;
    target.mRechageBtn = null;

    ((TextView) view7f090522).removeTextChangedListener(view7f090522TextWatcher);
    // Each watcher is removed from its view before both references are dropped; otherwise the view
    // would keep calling into the fragment.
    view7f090522TextWatcher = null;
    view7f090522 = null;
    ((TextView) view7f090520).removeTextChangedListener(view7f090520TextWatcher);
    view7f090520TextWatcher = null;
    view7f090520 = null;
    ((TextView) view7f090521).removeTextChangedListener(view7f090521TextWatcher);
    view7f090521TextWatcher = null;
    view7f090521 = null;
    // Setting the click listeners to null detaches the buttons from the fragment.
    view7f090937.setOnClickListener(null);
    view7f090937 = null;
    view7f090938.setOnClickListener(null);
    view7f090938 = null;
  }
}
