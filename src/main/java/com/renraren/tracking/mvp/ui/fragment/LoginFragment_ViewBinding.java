/*
 * Connects LoginFragment to its layout. It fills the fragment's six view fields and its logging-in
 * string. Clicks on register, forgot-password, clear-phone and login are routed to onViewClick
 * through debouncing listeners. After-text-changed events of both input fields are forwarded to
 * phoneTextChanged and passwordTextChanged. Every view that gets a listener, plus both text
 * watchers, is kept here so unbind can detach exactly those listeners. unbind clears the
 * fragment's view fields and listeners and may run only once.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

public class LoginFragment_ViewBinding implements Unbinder {

    private LoginFragment target;

    /**
     * Click targets kept only so unbind can remove their listeners.
     */
    private View registerClick, forgetPasswordClick, clearPhoneClick, loginButtonClick;
    private View loginPhoneEdit, loginPasswordEdit;
    /**
     * Watchers are stored because removeTextChangedListener needs the same instance that was
     * added.
     */
    private TextWatcher loginPhoneWatcher, loginPasswordWatcher;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;

        // A missing id or a wrong widget type fails here with an exception quoting this
        // description.
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'registerTv' and method 'onViewClick'");
        target.registerTv = Utils.castView(view, R.id.tv_register, "field 'registerTv'", TextView.class);
        registerClick = view;
        // The debouncing listener drops taps that arrive before its re-enable step runs on the
        // main thread, so a double tap on any of these views calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'forgetPasswordTv' and method 'onViewClick'");
        target.forgetPasswordTv = Utils.castView(view, R.id.tv_forget_password, "field 'forgetPasswordTv'", TextView.class);
        forgetPasswordClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'mClearPhoneIv' and method 'onViewClick'");
        target.mClearPhoneIv = Utils.castView(view, R.id.iv_clear_phone, "field 'mClearPhoneIv'", ImageView.class);
        clearPhoneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.et_login_phone, "field 'mLoginPhoneEt' and method 'phoneTextChanged'");
        target.mLoginPhoneEt = Utils.castView(view, R.id.et_login_phone, "field 'mLoginPhoneEt'", EditText.class);
        loginPhoneEdit = view;
        // Only afterTextChanged forwards to the fragment; the other two callbacks are required by
        // TextWatcher and do nothing.
        loginPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.phoneTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(loginPhoneWatcher);

        view = Utils.findRequiredView(source, R.id.et_login_password, "field 'mLoginPasswordEt' and method 'passwordTextChanged'");
        target.mLoginPasswordEt = Utils.castView(view, R.id.et_login_password, "field 'mLoginPasswordEt'", EditText.class);
        loginPasswordEdit = view;
        loginPasswordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Each edit in the password field, including deletions, reaches the fragment after
                // the text has changed, so its check sees the final content.
                target.passwordTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(loginPasswordWatcher);

        view = Utils.findRequiredView(source, R.id.qbtn_login, "field 'mLoginBtn' and method 'onViewClick'");
        target.mLoginBtn = Utils.castView(view, R.id.qbtn_login, "field 'mLoginBtn'", QMUIRoundButton.class);
        loginButtonClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // The string is resolved from the resources of the source view's context rather than from
        // the fragment.
        target.loginDialogStr = source.getContext().getResources().getString(R.string.logging_in);

    }


    @CallSuper
    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; loginDialogStr keeps its value.
        target.registerTv = null;
        target.forgetPasswordTv = null;
        target.mClearPhoneIv = null;
        target.mLoginPhoneEt = null;
        target.mLoginPasswordEt = null;
        target.mLoginBtn = null;


        // Detaching the click listeners drops the references to target captured by the anonymous
        // classes.
        registerClick.setOnClickListener(null);
        registerClick = null;
        forgetPasswordClick.setOnClickListener(null);
        forgetPasswordClick = null;
        clearPhoneClick.setOnClickListener(null);
        clearPhoneClick = null;

        ((TextView)loginPhoneEdit).removeTextChangedListener(loginPhoneWatcher);
        // The watcher field is nulled only after the removal above, which needed this exact
        // instance.
        loginPhoneWatcher = null;
        loginPhoneEdit = null;

        ((TextView)loginPasswordEdit).removeTextChangedListener(loginPasswordWatcher);
        loginPasswordWatcher = null;
        loginPasswordEdit = null;

        // The login button's listener is removed last; none of these teardown steps depends on
        // another's order.
        loginButtonClick.setOnClickListener(null);
        loginButtonClick = null;

    }

}
