/*
 * Shows a change-password form with old, new and confirm fields and sends a valid request to the
 * injected LoginPresenter. setupFragmentComponent runs Dagger injection, which sets mPresenter
 * through ResetPasswordFragment_MembersInjector. initView inflates the layout and initData sets up
 * the top bar. Any edit in the three fields re-runs checkLoginBtnStatus, so the submit button
 * reflects whether all three are filled. The presenter answers through the LoginContract.View
 * callbacks: showMessage for text, and launchActivity, whose body shows a success tip and closes
 * the screen.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Intent;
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

/**
 * 重置密码
 */
public class ResetPasswordFragment extends BaseSwipeBackFragment<LoginPresenter> implements LoginContract.View {

    private QMUITipDialog mTipDialog;

    @BindView(R.id.qtb_reset_password)
    QMUITopBar mTopBar;

    @BindView(R.id.et_old_password)
    EditText mOldPassword;

    @BindView(R.id.et_new_password)
    EditText mNewPassword;

    /**
     * Confirmation field; clickResetPassword compares it with mNewPassword before anything is
     * sent.
     */
    @BindView(R.id.et_sure_new_pawword)
    EditText mSureNewPasswordEt;

    @BindView(R.id.qbtn_reset_password)
    QMUIRoundButton mResetPasswordBtn;

    /**
     * Takes no arguments and sets none, so the fragment needs no Bundle; all input comes from the
     * bound views.
     */
    public static ResetPasswordFragment newInstance() {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the View and injects it, which fills
        // mPresenter; clickResetPassword calls mPresenter, so injection must have run before the
        // button is usable.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the layout wrapped by attachToSwipeBack rather than the raw view; attachToRoot
        // is false because the fragment manager attaches the returned view itself.
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_reset_password, container, false));
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("修改密码");
        // The back arrow uses the same exit path, onBackPressed, as the success case in
        // launchActivity.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> getActivity().onBackPressed());
    }


    /**
     * Each of the three watchers recomputes the button state from all fields, not just the one
     * that changed; the Editable argument is not read.
     */
    @OnTextChanged(value = R.id.et_old_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onNickNameChange(Editable editable) {
        checkLoginBtnStatus();
    }

    @OnTextChanged(value = R.id.et_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneChange(Editable editable) {
        checkLoginBtnStatus();
    }

    @OnTextChanged(value = R.id.et_sure_new_pawword, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneCodeChange(Editable editable) {
        checkLoginBtnStatus();
    }

    /**
     * Only checks that new and confirm match by content: "abc123" against "abc123" sends the
     * request, "abc123" against "abc124" shows a failure tip and sends nothing. Emptiness is not
     * checked here and depends on checkLoginBtnStatus disabling the button.
     */
    @OnClick(R.id.qbtn_reset_password)
    public void clickResetPassword() {
        final String oldPassword = mOldPassword.getText().toString();
        final String newPassword = mNewPassword.getText().toString();
        final String sureNewPassword = mSureNewPasswordEt.getText().toString();

        if (StringUtils.equals(newPassword, sureNewPassword)) {
            mPresenter.resetPassword(oldPassword, newPassword);
        } else {
            showQMUITipDialog("密码输入不一致", QMUITipDialog.Builder.ICON_TYPE_FAIL);
        }

    }

    public void checkLoginBtnStatus() {
        final String oldPassword = mOldPassword.getText().toString();
        final String newPassword = mNewPassword.getText().toString();
        final String sureNewPassword = mSureNewPasswordEt.getText().toString();
        // Enabled only when all three are non-empty, e.g. old "a", new "b", confirm "" gives
        // false. isEmpty tests length only, so a field holding just spaces counts as filled.
        final boolean isEnable = !StringUtils.isEmpty(oldPassword) && !StringUtils.isEmpty(newPassword) && !StringUtils.isEmpty(sureNewPassword);
        mResetPasswordBtn.setEnabled(isEnable);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages appear as an auto-hiding Sneaker banner on the host activity, tinted
        // with R.color.bar_divider, so they do not block input the way a dialog would.
        Sneaker.with(getActivity())
                .setTitle("提示", -1)
                .autoHide(true)
                .setMessage(message, -1)
                .sneak(ContextCompat.getColor(getContext(), R.color.bar_divider));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The Intent is ignored; the tip is built from getContext() before onBackPressed runs, so
        // the context is still available.
        showQMUITipDialog("设置成功", QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        getActivity().onBackPressed();
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void post(Runnable r) {
    }

    @Override
    public void showQMUITipDialog(String tipWord, int iconType) {
        // Each call builds a new dialog and schedules its own dismissal 1500 ms later on a Handler
        // tied to the calling thread's Looper, so tips from repeated calls overlap and close
        // independently.
        final QMUITipDialog dialog = new QMUITipDialog.Builder(getContext())
                .setIconType(iconType)
                .setTipWord(tipWord)
                .create();
        dialog.show();
        new Handler().postDelayed(
                () -> dialog.dismiss(), 1500);
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
