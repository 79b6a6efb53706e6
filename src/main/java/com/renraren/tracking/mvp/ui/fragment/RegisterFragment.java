/*
 * Runs the account registration screen, with fields for phone, verification code, password and
 * password confirmation. Every edit to any field re-runs checkLoginBtnStatus, so the register
 * button stays disabled until all four fields hold text. The get-code button checks the phone
 * number, starts a countdown on itself and asks the presenter to send a code. The register button
 * first checks that the two passwords match, then passes phone, password and code to the
 * presenter. The presenter reports back through showLoading/hideLoading, showMessage and
 * launchActivity, which this screen treats as successful registration.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.irozon.sneaker.Sneaker;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerLoginComponent;
import com.renraren.tracking.mvp.contract.LoginContract;
import com.renraren.tracking.mvp.presenter.LoginPresenter;
import com.renraren.tracking.utils.LoginTimeCount;

import java.util.Objects;

public class RegisterFragment extends BaseSwipeBackFragment<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.qtb_register)
    QMUITopBar mTopBar;

    @BindView(R.id.et_register_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_register_phone_code)
    EditText mPhoneCodeEt;
    @BindView(R.id.et_register_password)
    EditText mPasswordEt;
    @BindView(R.id.et_register_sure_password)
    EditText mSurePasswordEt;

    @BindView(R.id.qbtn_register_get_code)
    QMUIRoundButton mGetPhoneCodeBtn;
    @BindView(R.id.qbtn_register)
    QMUIRoundButton mRegisterBtn;

    /**
     * Holds the current loading dialog so hideLoading can dismiss it; it stays null until
     * showLoading first runs.
     */
    private QMUITipDialog mTipDialog;

    /**
     * Countdown bound to the get-code button, replaced on each valid code request and cancelled in
     * onDestroy.
     */
    private LoginTimeCount timeCount;

    public static RegisterFragment newInstance() {
        RegisterFragment fragment = new RegisterFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is wrapped by attachToSwipeBack so the screen can be dismissed by
        // swiping.
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_register, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("注册账户");
        // requireNonNull throws if the fragment is no longer attached to an activity when back is
        // tapped.
        mTopBar.addLeftBackImageButton()
                .setOnClickListener(v -> Objects.requireNonNull(getActivity()).onBackPressed());
    }

    @OnClick(R.id.qbtn_register_get_code)
    public void clickGetPhoneCode() {
        String phone = mPhoneEt.getText().toString();
        // The empty check runs before the format check, so an empty field yields the "enter phone"
        // tip. For example, "123" is non-empty but fails isMobileSimple and yields the format tip,
        // and only a passing number reaches the else branch.
        if (StringUtils.isEmpty(phone)) {
            showQMUITipDialog("请输入手机号", QMUITipDialog.Builder.ICON_TYPE_FAIL);
        } else if (!RegexUtils.isMobileSimple(phone)) {
            showQMUITipDialog("手机号格式有误", QMUITipDialog.Builder.ICON_TYPE_FAIL);
        } else {
            // The countdown starts before the request is sent and does not depend on whether the
            // request succeeds.
            timeCount = new LoginTimeCount(LoginTimeCount.MILL_IS_IN_FUTURE, LoginTimeCount.COUNT_DOWN_INTERVAL, mGetPhoneCodeBtn);
            timeCount.start();
            // 请求验证码接口
            mPresenter.requestPhoneCode(phone);
        }
    }

    @OnClick(R.id.qbtn_register)
    public void clickRegister() {
        String password = mPasswordEt.getText().toString();
        String surePassword = mSurePasswordEt.getText().toString();
        // Only equality is checked here; the fields are known to be non-empty because the button
        // is enabled only when all four hold text. The phone format is not rechecked on this path.
        if (!StringUtils.equals(password, surePassword)) {
            showQMUITipDialog("密码输入不一致", QMUITipDialog.Builder.ICON_TYPE_FAIL);
        } else {
            String phone = mPhoneEt.getText().toString();
            String phoneCode = mPhoneCodeEt.getText().toString();
            mPresenter.requestRegister(phone, password, phoneCode);
        }
    }

    @Override
    public void showQMUITipDialog(String tipWord, int iconType) {
        // Builds a new short-lived dialog on each call, independent of mTipDialog, so it never
        // interferes with the loading dialog.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(iconType)
                .setTipWord(tipWord)
                .create();
        tipDialog.show();
        // new Handler() binds to the calling thread's Looper, which is the main thread for click
        // callbacks, and the dialog closes 1500 ms after showing.
        new Handler().postDelayed(() -> tipDialog.dismiss(), 1500);
    }

    @OnTextChanged(value = R.id.et_register_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneChange(Editable text) {
        checkLoginBtnStatus();
    }

    @OnTextChanged(value = R.id.et_register_phone_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneCodeChange(Editable text) {
        checkLoginBtnStatus();
    }

    @OnTextChanged(value = R.id.et_register_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPasswordChange(Editable text) {
        checkLoginBtnStatus();
    }

    @OnTextChanged(value = R.id.et_register_sure_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSurePasswordChange(Editable text) {
        checkLoginBtnStatus();
    }

    public void checkLoginBtnStatus() {
        String phone = mPhoneEt.getText().toString();
        String phoneCode = mPhoneCodeEt.getText().toString();
        String password = mPasswordEt.getText().toString();
        String surePassword = mSurePasswordEt.getText().toString();
        // All four must be non-empty; for example, phone, password and confirmation filled but an
        // empty code leaves the button disabled.
        boolean canClickLoginBtn = !StringUtils.isEmpty(phone) &&
                !StringUtils.isEmpty(password) &&
                !StringUtils.isEmpty(phoneCode) &&
                !StringUtils.isEmpty(surePassword);
        mRegisterBtn.setEnabled(canClickLoginBtn);
    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog and overwrites mTipDialog, so hideLoading dismisses only
        // the most recent one.
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("注册中")
                .create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mTipDialog != null)
            mTipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows an auto-hiding banner with white title and message on a background colour taken
        // from the bar_divider resource.
        Sneaker.with(getActivity())
                .setTitle("提示", Color.WHITE)
                .autoHide(true)
                .setMessage(message, Color.WHITE)
                .sneak(ContextCompat.getColor(getContext(), R.color.bar_divider));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent is ignored; the call acts only as a success signal, showing a success tip and
        // then leaving the screen.
        showQMUITipDialog("注册成功", QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from running on after the fragment is destroyed and
        // touching its button.
        if (timeCount != null)
            timeCount.cancel();
    }

    @Override
    public void killMyself() {
        // Leaves the screen the same way the top bar's back button does.
        getActivity().onBackPressed();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
