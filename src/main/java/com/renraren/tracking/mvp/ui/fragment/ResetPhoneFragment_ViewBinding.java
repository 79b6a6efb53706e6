/*
 * Binds a ResetPhoneFragment to its inflated layout with ButterKnife. Each view is found by id and
 * cast into the fragment's field. The phone and code fields get TextWatchers that forward
 * afterTextChanged to the fragment. The get-code and confirm buttons get debounced click listeners
 * that call clickGetPhoneCode and clickResetPassword. The remembered views and watchers let unbind
 * detach exactly what the constructor attached, after which the fragment's view fields are null.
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
public class ResetPhoneFragment_ViewBinding implements Unbinder {
  // Non-null until unbind, which uses null to detect a second call.
  private ResetPhoneFragment target;

  private View view7f090522;

  // The same watcher instance must be passed to removeTextChangedListener in unbind, or it stays
  // attached.
  private TextWatcher view7f090522TextWatcher;

  private View view7f090520;

  private TextWatcher view7f090520TextWatcher;

  private View view7f090937;

  // Kept only so unbind can clear the confirm button's click listener.
  private View view7f090938;

  @UiThread
  public ResetPhoneFragment_ViewBinding(final ResetPhoneFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view has another type, instead of leaving a
    // null field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_reset_phone, "field 'mTopBar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.et_rechange_phone, "field 'mPhoneEt' and method 'onNickNameChange'");
    target.mPhoneEt = Utils.castView(view, R.id.et_rechange_phone, "field 'mPhoneEt'", EditText.class);
    view7f090522 = view;
    view7f090522TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Fires after the edit is applied, so the fragment's handler reads the updated text from
        // both fields.
        target.onNickNameChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090522TextWatcher);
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
      public void afterTextChanged(Editable p0) {
        target.onPhoneChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090520TextWatcher);
    view = Utils.findRequiredView(source, R.id.qbtn_rechage_get_code, "field 'mGetPhoneBtn' and method 'clickGetPhoneCode'");
    target.mGetPhoneBtn = Utils.castView(view, R.id.qbtn_rechage_get_code, "field 'mGetPhoneBtn'", QMUIRoundButton.class);
    view7f090937 = view;
    // Debounced, so a quick double tap normally triggers one clickGetPhoneCode, one countdown and
    // one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetPhoneCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.qbtn_rechange_sure, "field 'mRechageBtn' and method 'clickResetPassword'");
    target.mRechageBtn = Utils.castView(view, R.id.qbtn_rechange_sure, "field 'mRechageBtn'", QMUIRoundButton.class);
    view7f090938 = view;
    // Wired to clickResetPassword, which in this fragment submits the phone and code.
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
    ResetPhoneFragment target = this.target;
    // target is cleared first, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mPhoneEt = null;
    target.mPhoneCodeEt = null;
    target.mGetPhoneBtn = null;
    target.mRechageBtn = null;

    ((TextView) view7f090522).removeTextChangedListener(view7f090522TextWatcher);
    view7f090522TextWatcher = null;
    view7f090522 = null;
    ((TextView) view7f090520).removeTextChangedListener(view7f090520TextWatcher);
    view7f090520TextWatcher = null;
    view7f090520 = null;

    // Both buttons' listeners are cleared so neither keeps a reference back to the fragment after
    // unbind.
    view7f090937.setOnClickListener(null);
    view7f090937 = null;
    view7f090938.setOnClickListener(null);
    view7f090938 = null;
  }
}
