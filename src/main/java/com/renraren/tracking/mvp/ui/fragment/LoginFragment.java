/*
 * Runs the login screen. The login button is enabled only when both the phone and password fields
 * hold text, and pressing it sends the entered pair to the presenter. Other taps navigate to the
 * register or forgot-password pages. The presenter reports back through the view methods here,
 * which show a loading dialog, a banner message or a timed tip dialog, or open MainActivity.
 * Whenever the page becomes visible, a phone number saved in shared preferences under
 * SP_LOGIN_PHONE is put back into the phone field, and through the text watcher this also rechecks
 * the button.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.irozon.sneaker.Sneaker;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportFragment;
import com.renraren.tracking.di.component.DaggerLoginComponent;
import com.renraren.tracking.mvp.contract.LoginContract;
import com.renraren.tracking.mvp.presenter.LoginPresenter;
import com.renraren.tracking.mvp.ui.activity.MainActivity;

/**
 * 登录页面
 */
public class LoginFragment extends BaseSupportFragment<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tv_register)
    TextView registerTv;
    @BindView(R.id.tv_forget_password)
    TextView forgetPasswordTv;
    @BindView(R.id.iv_clear_phone)
    ImageView mClearPhoneIv;
    @BindView(R.id.et_login_phone)
    EditText mLoginPhoneEt;
    @BindView(R.id.et_login_password)
    EditText mLoginPasswordEt;
    @BindView(R.id.qbtn_login)
    QMUIRoundButton mLoginBtn;

    @BindString(R.string.logging_in)
    String loginDialogStr;

    private QMUITipDialog mTipDialog;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the login component from the app-wide component with this fragment as its view,
        // then injects into this fragment.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.tv_register, R.id.tv_forget_password, R.id.iv_clear_phone, R.id.qbtn_login})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                start(RegisterFragment.newInstance());
                break;
            case R.id.tv_forget_password:
                start(ForgetPasswordFragment.newInstance());
                break;
            case R.id.iv_clear_phone:
                // Clearing the text fires phoneTextChanged, so the login button is disabled again.
                mLoginPhoneEt.setText(null);
                break;
            case R.id.qbtn_login:
                // Values are passed exactly as typed, without trimming; the button state only
                // ensures that neither field is empty.
                String phone = mLoginPhoneEt.getText().toString();
                String password = mLoginPasswordEt.getText().toString();
                mPresenter.requestLogin(phone, password);
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = R.id.et_login_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void phoneTextChanged(Editable editable) {
        checkLoginBtnStatus();
    }

    @OnTextChanged(value = R.id.et_login_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordTextChanged(Editable editable) {
        checkLoginBtnStatus();
    }

    public void checkLoginBtnStatus() {
        String phone = mLoginPhoneEt.getText().toString();
        String password = mLoginPasswordEt.getText().toString();


        // StringUtils.isEmpty treats null and zero length as empty but not whitespace, so a
        // password of one space enables the button, while phone "138" with an empty password
        // disables it.
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(password)) {
            mLoginBtn.setEnabled(false);
        } else {
            mLoginBtn.setEnabled(true);
        }
    }

    @Override
    public void post(Runnable runnable) {
    }

    @Override
    public void showLoading() {
        // A new dialog is built on each call, and hideLoading dismisses only the most recent one.
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(loginDialogStr)
                .create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

        // Shows an auto-hiding banner with the message as both title and body, on the bar_divider
        // color.
        Sneaker.with(this)
                .setTitle(message, Color.WHITE)
                .autoHide(true)
                .setCornerRadius(4, 10)
                .setMessage(message, Color.WHITE)
                .sneak(ContextCompat.getColor(getContext(), R.color.bar_divider));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(new Intent(getContext(), MainActivity.class));
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onSupportVisible() {
        // Reading the saved phone on every visibility restores it after returning from the
        // register or reset pages; an empty value leaves the field unchanged.
        String phone = SPUtils.getInstance().getString("SP_LOGIN_PHONE");
        if (!StringUtils.isEmpty(phone)) {
            // setText fires phoneTextChanged, which re-evaluates the login button.
            mLoginPhoneEt.setText(phone);
        }
    }

    @Override
    public void showQMUITipDialog(String message, int iconType) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(iconType)
                .setTipWord(message)
                .create();
        tipDialog.show();
        // Dismissed after 1500 ms through a Handler bound to the calling thread's looper, so the
        // caller must be on a looper thread, normally the UI thread.
        new Handler().postDelayed(() -> tipDialog.dismiss(), 1500);
    }

}
