/*
 * Binds RegisterFragment's annotated fields to views in the inflated layout and wires its
 * handlers. Each of the four EditTexts gets a TextWatcher that forwards only afterTextChanged to
 * the matching handler. The two buttons get debouncing click listeners that call clickGetPhoneCode
 * and clickRegister. Each view and watcher is kept in a field so that unbind can detach exactly
 * the listeners added here. unbind then clears the fragment's view fields. Binding runs once in
 * the constructor and unbinding may run only once, so both must follow the fragment's view
 * lifecycle.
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

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and checks it to catch a second call.
   */
  private RegisterFragment target;

  /**
   * This view field and the watcher field after it form a pair per text field, kept so unbind can
   * call removeTextChangedListener with the same watcher instance.
   */
  private View view7f090526;

  private TextWatcher view7f090526TextWatcher;

  private View view7f090527;

  private TextWatcher view7f090527TextWatcher;

  private View view7f090525;

  private TextWatcher view7f090525TextWatcher;

  private View view7f090528;

  private TextWatcher view7f090528TextWatcher;

  /**
   * The two button views are kept only so unbind can clear their click listeners.
   */
  private View view7f09093a;

  private View view7f090939;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_register, "field 'mTopBar'", QMUITopBar.class);
    // The view is looked up once and then cast, so the raw View is kept for adding the listener
    // and the typed one goes to the field.
    view = Utils.findRequiredView(source, R.id.et_register_phone, "field 'mPhoneEt' and method 'onPhoneChange'");
    target.mPhoneEt = Utils.castView(view, R.id.et_register_phone, "field 'mPhoneEt'", EditText.class);
    view7f090526 = view;
    // Only afterTextChanged forwards to the fragment, once per completed edit; the other two
    // callbacks are left empty.
    view7f090526TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090526TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_register_phone_code, "field 'mPhoneCodeEt' and method 'onPhoneCodeChange'");
    target.mPhoneCodeEt = Utils.castView(view, R.id.et_register_phone_code, "field 'mPhoneCodeEt'", EditText.class);
    view7f090527 = view;
    view7f090527TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneCodeChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090527TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_register_password, "field 'mPasswordEt' and method 'onPasswordChange'");
    target.mPasswordEt = Utils.castView(view, R.id.et_register_password, "field 'mPasswordEt'", EditText.class);
    view7f090525 = view;
    view7f090525TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPasswordChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090525TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_register_sure_password, "field 'mSurePasswordEt' and method 'onSurePasswordChange'");
    target.mSurePasswordEt = Utils.castView(view, R.id.et_register_sure_password, "field 'mSurePasswordEt'", EditText.class);
    view7f090528 = view;
    view7f090528TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSurePasswordChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090528TextWatcher);
    view = Utils.findRequiredView(source, R.id.qbtn_register_get_code, "field 'mGetPhoneCodeBtn' and method 'clickGetPhoneCode'");
    target.mGetPhoneCodeBtn = Utils.castView(view, R.id.qbtn_register_get_code, "field 'mGetPhoneCodeBtn'", QMUIRoundButton.class);
    view7f09093a = view;
    // DebouncingOnClickListener from ButterKnife ignores further clicks that arrive in quick
    // succession, which keeps a double tap from starting two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetPhoneCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.qbtn_register, "field 'mRegisterBtn' and method 'clickRegister'");
    target.mRegisterBtn = Utils.castView(view, R.id.qbtn_register, "field 'mRegisterBtn'", QMUIRoundButton.class);
    view7f090939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the guard trips on any later call.
    this.target = null;

    // Dropping the view references keeps the fragment from holding views after its view hierarchy
    // is gone.
    target.mTopBar = null;
    target.mPhoneEt = null;
    target.mPhoneCodeEt = null;
    target.mPasswordEt = null;
    target.mSurePasswordEt = null;
    target.mGetPhoneCodeBtn = null;
    target.mRegisterBtn = null;

    ((TextView)view7f090526).removeTextChangedListener(view7f090526TextWatcher);
    // The watcher has already been removed from the EditText at this point; without that step the
    // text field would keep calling into the fragment after unbinding.
    view7f090526TextWatcher = null;
    view7f090526 = null;
    ((TextView)view7f090527).removeTextChangedListener(view7f090527TextWatcher);
    view7f090527TextWatcher = null;
    view7f090527 = null;
    ((TextView)view7f090525).removeTextChangedListener(view7f090525TextWatcher);
    view7f090525TextWatcher = null;
    view7f090525 = null;
    ((TextView)view7f090528).removeTextChangedListener(view7f090528TextWatcher);
    view7f090528TextWatcher = null;
    view7f090528 = null;
    // Clearing the listener drops the anonymous class that references the fragment.
    view7f09093a.setOnClickListener(null);
    view7f09093a = null;
    view7f090939.setOnClickListener(null);
    view7f090939 = null;
  }
}
