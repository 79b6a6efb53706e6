/*
 * Lets the user pick a top-up amount and start payment through one of two channels. initData
 * selects the first preset and keeps mRechargeMoney in step with the preset group, while the
 * other-amount check box reveals a text field. The two pay handlers, bound by
 * RechargeFragment_ViewBinding, read that field when the box is checked. They then pass the amount
 * and a channel code to the injected WalletPresenter. The remaining view callbacks show a loading
 * dialog and a short info message, and start activities.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerWalletComponent;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantDetailResult;
import com.renraren.tracking.mvp.presenter.WalletPresenter;
import com.renraren.tracking.mvp.ui.widget.normal.MultiLineRadioGroup;

/**
 * <pre>
 *     desc   : 充值
 * </pre>
 */
public class RechargeFragment extends BaseSwipeBackFragment<WalletPresenter> implements WalletContract.View {

    @BindView(R.id.qtb_recharge)
    QMUITopBar mTopBar;
    @BindView(R.id.qmui_recharge_alipay)
    QMUILinearLayout mAirPayLL;
    @BindView(R.id.qmui_recharge_wechat)
    QMUILinearLayout mWeChatLL;
    @BindView(R.id.cb_recharge_other)
    CheckBox mBox;
    @BindView(R.id.ll_recharge_other_money)
    LinearLayout mInputOtherLL;
    @BindView(R.id.et_recharge_other_money)
    EditText mInputOtherEt;
    @BindView(R.id.rg_recharge_value)
    MultiLineRadioGroup mGroup;

    /**
     * Loading dialog from the latest showLoading call; hideLoading dismisses only this one.
     */
    private QMUITipDialog mTipDialog;

    /**
     * Preset amounts indexed by the group's position: for example, position 0 gives 100 and
     * position 4 gives 1000.
     */
    private int[] mIndicatorArray = {100, 200, 300, 500, 1000, 2000};
    /**
     * Amount the next pay click sends; 0 blocks payment. initData sets it to the first preset, so
     * it is 0 only before initData or after a typed 0.
     */
    private int mRechargeMoney = 0;

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge, container, false);
        View attachView = attachToSwipeBack(view);
        return attachView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("充值");
        // Both pay rows get square corners (a 0 dp radius), a shadow value of 20 passed
        // unconverted, and a shadow alpha of 0.25.
        int radius = QMUIDisplayHelper.dp2px(getContext(), 0);
        int offset = 20;
        float shadowAlpha = 0.25f;
        mAirPayLL.setRadiusAndShadow(radius, offset, shadowAlpha);
        mWeChatLL.setRadiusAndShadow(radius, offset, shadowAlpha);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().onBackPressed());
        // Checking item 0 and setting the amount to mIndicatorArray[0] keeps the group and the
        // amount in step at start, so a pay click with no other input sends 100.
        mGroup.setItemChecked(0);
        mRechargeMoney = mIndicatorArray[0];

        // Checking the box shows the input row and clears the group, but mRechargeMoney keeps the
        // last preset. For example, with preset 200 chosen, the box checked and the field left
        // empty, 200 is sent. Unchecking only hides the row.
        mBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mInputOtherLL.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                mGroup.clearChecked();
            }
        });

        // Each group change copies the preset at that position into mRechargeMoney, without
        // looking at the checked flag.
        mGroup.setOnCheckChangedListener((group, position, checked) -> {
          mRechargeMoney = mIndicatorArray[position];
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Wallet component with this fragment as its view and injects this fragment,
        // filling the mPresenter that both pay handlers call.
        DaggerWalletComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.qmui_recharge_wechat)
    public void onWxPayClick() {
        // Non-empty input text overrides the preset only while the other-amount box is
        // checked. The field takes up to seven digits, so parseInt always succeeds. An entry of
        // "0" is stopped by the zero check.
        if (mBox.isChecked() && !StringUtils.isEmpty(mInputOtherEt.getText().toString())) {
            // The parsed amount is written back into mRechargeMoney, so it stays in effect for
            // later clicks, even after the box is unchecked, until a preset is picked again.
            mRechargeMoney = Integer.parseInt(mInputOtherEt.getText().toString());
        }
        if (mRechargeMoney == 0) {
            showMessage("请选择支付金额");
            return;
        }
        // Channel code 1 is sent from the WeChat row; onAirPayClick sends 2 with the same amount
        // rules.
        mPresenter.requestRechargeResult(mRechargeMoney, 1);
    }

    @OnClick(R.id.qmui_recharge_alipay)
    public void onAirPayClick() {
        if (mBox.isChecked() && !StringUtils.isEmpty(mInputOtherEt.getText().toString())) {
            mRechargeMoney = Integer.parseInt(mInputOtherEt.getText().toString());
        }
        if (mRechargeMoney == 0) {
            showMessage("请选择支付金额");
            return;
        }
        // Same steps as onWxPayClick, differing only in channel code 2 from the Alipay row.
        mPresenter.requestRechargeResult(mRechargeMoney, 2);
    }

    @Override
    public void showLoading() {
        // Each call builds a new loading dialog and replaces mTipDialog with it.
        mTipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在支付...").create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before any dialog is built.
        Preconditions.checkNotNull(message);
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO).setTipWord(message).create();
        tipDialog.show();
        // new Handler() binds to the calling thread's looper, so showMessage has to run on a
        // thread that has one, such as the main thread; the info dialog closes after 1500 ms.
        new Handler().postDelayed(() -> tipDialog.dismiss(), 1500);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before ArmsUtils.startActivity is called.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onGetMerchantDetail(MerchantDetailResult result) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public Activity getContextImp() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void onGetUserInfo(LoginResult result) {

    }
}
