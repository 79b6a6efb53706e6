/*
 * Drives the forgot-password screen, where the user enters a phone number, requests an SMS code,
 * enters that code and a new password, and asks the presenter to reset the password. Button clicks
 * and text changes reach this fragment through the view-binding class. The click handlers call
 * mPresenter, and the presenter reports back through the LoginContract.View methods. The confirm
 * button is enabled only while all three fields are non-empty. The code-request timer lives
 * between a valid code request and onDestroyView, which cancels it.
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

/**
 * 忘记密码
 */
public class ForgetPasswordFragment extends BaseSwipeBackFragment<LoginPresenter> implements LoginContract.View {

    /**
     * The bound views are assigned by the view-binding constructor and set to null on unbind, so
     * they are usable only while the fragment's view exists.
     */
    @BindView(R.id.qtb_forget_password)
    QMUITopBar mTopBar;
    @BindView(R.id.et_rechange_phone)
    EditText mPhoneEt ;
    @BindView(R.id.et_rechange_code)
    EditText mPhoneCodeEt;
    @BindView(R.id.et_rechange_password)
    EditText mPasswordEt;
    @BindView(R.id.qbtn_rechage_get_code)
    QMUIRoundButton mGetPhoneBtn;
    @BindView(R.id.qbtn_rechange_sure)
    QMUIRoundButton mRechageBtn;


    /**
     * Stays null until the first valid code request. Each valid request replaces it with a new
     * instance, and onDestroyView cancels and clears it.
     */
    private LoginTimeCount timeCount;
    private QMUITipDialog mTipDialog;

    public static ForgetPasswordFragment newInstance() {
        return new ForgetPasswordFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects this fragment through the login component, passing it in as the contract view,
        // which fills mPresenter for the click handlers to use.
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        // Returns the view wrapped by attachToSwipeBack rather than the raw layout, so the wrapper
        // becomes the fragment's root.
        return attachToSwipeBack(view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("忘记密码");
        // The top bar's back arrow goes through the activity's normal back handling, the same path
        // as the system back key.
        mTopBar.addLeftBackImageButton()
                .setOnClickListener(v -> getActivity().onBackPressed());
    }

   /**
    * 请求手机验证码
    */
    @OnClick(R.id.qbtn_rechage_get_code)
    public void clickGetPhoneCode(){
        // The empty check runs before the format check, so "" shows 请输入手机号 and "12345" fails
        // RegexUtils.isMobileSimple and shows 手机号格式有误. Neither case starts the timer or sends a
        // request.
        String phone = mPhoneEt.getText().toString();
        if (StringUtils.isEmpty(phone)){
            showQMUITipDialog("请输入手机号", QMUITipDialog.Builder.ICON_TYPE_FAIL);
        }else if (!RegexUtils.isMobileSimple(phone)){
            showQMUITipDialog("手机号格式有误", QMUITipDialog.Builder.ICON_TYPE_FAIL);
        }else {
            // The timer is built with the button and started before the presenter request is
            // issued, whatever the outcome of that request.
            timeCount = new LoginTimeCount(LoginTimeCount.MILL_IS_IN_FUTURE,
                    LoginTimeCount.COUNT_DOWN_INTERVAL, mGetPhoneBtn);
            timeCount.start();
            mPresenter.requestPhoneCode(phone);
        }
    }

    /**
     * 重置密码
     */
    @OnClick(R.id.qbtn_rechange_sure)
    public void clickResetPassword(){
        // Nothing is validated here; the enabled state set by checkLoginBtnStatus is the only
        // gate. The presenter takes the password before the code.
        String phone = mPhoneEt.getText().toString();
        String phoneVc = mPhoneCodeEt .getText().toString();
        String password = mPasswordEt.getText().toString();
        mPresenter.forgetPassword(phone,password,phoneVc);
    }

    /**
     * 手机号输入变化
     */
    @OnTextChanged(value = R.id.et_rechange_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onNickNameChange(Editable editable) {
        // Despite its name, this watcher is bound to the phone field. Each of the three watchers
        // re-runs the same three-field check.
        checkLoginBtnStatus();
    }

    /**
     * 验证码输入变化
     */
    @OnTextChanged(value = R.id.et_rechange_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneChange(Editable editable) {
        checkLoginBtnStatus();
    }

    /**
     * 密码输入变化
     */
    @OnTextChanged(value = R.id.et_rechange_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneCodeChange(Editable editable){
        checkLoginBtnStatus();
    }

    /**
     * 检查确认按钮状态
     */
    public void checkLoginBtnStatus() {
        // Example: phone "138", code "" and password "x" leave the button disabled. A field
        // holding only a space counts as non-empty, because StringUtils.isEmpty checks only for
        // null or zero length.
        String phone = mPhoneEt.getText().toString();
        String phoneVc = mPhoneCodeEt.getText().toString();
        String password = mPasswordEt.getText().toString();
        mRechageBtn.setEnabled(!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(phoneVc) && !StringUtils.isEmpty(password));
    }

    @Override
    public void showQMUITipDialog(String msg, int iconType) {
        // A new dialog is created on every call and is not kept in a field, so overlapping calls
        // show separate dialogs.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(iconType)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // The no-argument Handler uses the calling thread's looper, so this must be called on a
        // looper thread such as the UI thread. The dialog closes after 1500 ms.
        Handler handler = new Handler();
        handler.postDelayed(()-> tipDialog.dismiss(),1500);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Sneaker.with(getActivity()) // Activity, Fragment or ViewGroup
                .setTitle("提示", Color.WHITE) // Title of Sneaker with text and color
                .autoHide(true)  //Auto Hide Sneaker View on complete with handler and duration
                .setMessage(message, Color.WHITE) // Message of Sneaker with text and color
                .sneak(ContextCompat.getColor(getContext(), R.color.bar_divider)); // Sneak with background color
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent is ignored. A success tip is shown, and then the screen is left through back
        // handling.
        showQMUITipDialog("修改成功",QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        getActivity().onBackPressed();
    }

    /**
     * The remaining contract callbacks have empty bodies, so loading, data and post requests from
     * the presenter have no effect on this screen.
     */
    @Override
    public void killMyself() { }

    @Override
    public void hideLoading() { }

    @Override
    public void showLoading() { }

    @Override
    public void setData(@Nullable Object data) { }

    @Override
    public void post(Runnable runnable) { }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the view goes away, and nulling it lets a later request
        // start a fresh one.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroyView();
    }
}
