/*
 * Shows a form for changing the bound mobile number, with a phone field, a code field, a get-code
 * button and a confirm button, and forwards both actions to the injected LoginPresenter. The
 * get-code button checks the number locally, starts a LoginTimeCount countdown on itself and asks
 * the presenter to send a code; the confirm button sends the number and code together. Edits in
 * either field re-run checkLoginBtnStatus to enable or disable the confirm button. Results come
 * back through the LoginContract.View callbacks, and onDestroyView cancels any running countdown
 * before the view is torn down.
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

public class ResetPhoneFragment extends BaseSwipeBackFragment<LoginPresenter> implements LoginContract.View {

    private QMUITipDialog mTipDialog;

    /**
     * Null until the first valid get-code tap; replaced on each later valid tap; cancelled and
     * cleared in onDestroyView.
     */
    private LoginTimeCount timeCount;

    @BindView(R.id.qtb_reset_phone)
    QMUITopBar mTopBar;

    @BindView(R.id.et_rechange_phone)
    EditText mPhoneEt;

    @BindView(R.id.et_rechange_code)
    EditText mPhoneCodeEt;

    @BindView(R.id.qbtn_rechage_get_code)
    QMUIRoundButton mGetPhoneBtn;

    @BindView(R.id.qbtn_rechange_sure)
    QMUIRoundButton mRechageBtn;

    public static ResetPhoneFragment newInstance() {
        ResetPhoneFragment fragment = new ResetPhoneFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which both click handlers call.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_reset_phone, container, false));
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("修改绑定手机号");
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> getActivity().onBackPressed());
    }


    /**
     * Both watchers only recompute the confirm button state; the Editable argument is not read.
     */
    @OnTextChanged(value = R.id.et_rechange_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onNickNameChange(Editable editable) {
        checkLoginBtnStatus();
    }

    @OnTextChanged(value = R.id.et_rechange_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneChange(Editable editable) {
        checkLoginBtnStatus();
    }

    /**
     * Checks run in order, emptiness first and then format via RegexUtils.isMobileSimple: "" fails
     * the first check, "12345" fails the second, and an 11-digit number starting with 1 passes.
     * Only a passing number starts the countdown and sends the request; the countdown starts
     * before the request, whatever the request's outcome.
     */
    @OnClick(R.id.qbtn_rechage_get_code)
    public void clickGetPhoneCode() {
        final String phone = mPhoneEt.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            showQMUITipDialog("请输入手机号", QMUITipDialog.Builder.ICON_TYPE_FAIL);
        } else {
            if (RegexUtils.isMobileSimple(phone)) {
                timeCount = new LoginTimeCount(LoginTimeCount.MILL_IS_IN_FUTURE, LoginTimeCount.COUNT_DOWN_INTERVAL, mGetPhoneBtn);//创建LoginTimeCount对象timeCount，传入mills、countDownInterval和button
                timeCount.start();
                mPresenter.requestPhoneCode(phone);
            } else {
                showQMUITipDialog("手机号格式有误", QMUITipDialog.Builder.ICON_TYPE_FAIL);
            }
        }
    }

    /**
     * Submits the phone change, sending number and code as typed with no local format check; it
     * relies on checkLoginBtnStatus to keep the button disabled while either field is empty.
     */
    @OnClick(R.id.qbtn_rechange_sure)
    public void clickResetPassword() {
        final String phone = mPhoneEt.getText().toString();
        final String phoneCode = mPhoneCodeEt.getText().toString();
        mPresenter.resetBindPhone(phone, phoneCode);
    }

    public void checkLoginBtnStatus() {
        final String phone = mPhoneEt.getText().toString();
        final String phoneCode = mPhoneCodeEt.getText().toString();
        // e.g. phone "13800000000" with an empty code gives false, and both filled gives true; the
        // get-code button is not touched here.
        final boolean isEnable = !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(phoneCode);
        mRechageBtn.setEnabled(isEnable);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Same auto-hiding Sneaker banner on the host activity as the password screen, so
        // presenter messages do not block input.
        Sneaker.with(getActivity())
                .setTitle("提示", -1)
                .autoHide(true)
                .setMessage(message, -1)
                .sneak(ContextCompat.getColor(getContext(), R.color.bar_divider));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The Intent is ignored; the call shows a success tip, then leaves through the activity's
        // back handling.
        showQMUITipDialog("修改成功", QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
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
        // Each call creates its own dialog and its own 1500 ms dismissal on a Handler for the
        // calling thread's Looper, so repeated tips overlap.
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

    @Override
    public void onDestroyView() {
        // The countdown was given mGetPhoneBtn, so it is cancelled while that button still exists.
        // The null check covers screens where no code was requested, and clearing the field makes
        // a repeat call do nothing; all of this runs before super.onDestroyView.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroyView();
    }
}
