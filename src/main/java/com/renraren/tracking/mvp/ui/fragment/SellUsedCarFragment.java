/*
 * Provides a swipe-back form where the user enters a phone number to ask to sell a used car.
 * setupFragmentComponent must run first so that mPresenter and mLoadDialog are injected.
 * onViewClicked is wired to the submit button: it validates the text and hands it to
 * UsedCarPresenter.sumbitSellUsedCar. The presenter then reports back through the
 * UsedCarContract.View methods showLoading, hideLoading and showMessage. The contract's brand and
 * detail callbacks do nothing here.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerUsedCarComponent;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

import java.util.List;

import javax.inject.Inject;

public class SellUsedCarFragment  extends BaseSwipeBackFragment <UsedCarPresenter> implements UsedCarContract.View {
    @BindView(R.id.qtb_sell_used_car)
    QMUITopBar mQtbSellUsedCar;
    @BindView(R.id.ed_sell_used_car_phone)
    EditText mEdSellUsedCarPhone;
    @BindView(R.id.qbtn_sell_user_car)
    QMUIRoundButton mQbtnSellUserCar;

    /**
     * A tip dialog supplied by the Dagger component; showLoading shows it and hideLoading
     * dismisses it.
     */
    @Inject
    QMUITipDialog mLoadDialog;


    public static SellUsedCarFragment newInstance() {
        Bundle args = new Bundle();
        SellUsedCarFragment fragment = new SellUsedCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds UsedCarComponent with this fragment as the contract view and injects mPresenter
        // and mLoadDialog into it.
        DaggerUsedCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_sell_used_car, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mQtbSellUsedCar.setTitle("我要卖车");
        mQtbSellUsedCar.addLeftBackImageButton().setOnClickListener(view -> getActivity().onBackPressed());
    }



    @OnClick(R.id.qbtn_sell_user_car)
    public void onViewClicked() {
        String phone = mEdSellUsedCarPhone.getText().toString();
        // An empty input and an input that fails the mobile pattern each show their own message
        // and return before the presenter is called.
        if (StringUtils.isEmpty(phone)){
            showMessage("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)){
            showMessage("请检查手机号");
            return;
        }
        // Only a number passing both checks reaches the presenter.
        mPresenter.sumbitSellUsedCar(phone);
    }

    @Override
    public FragmentActivity onGetActivity() {
        return getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable r) {

    }

    @Override
    public void showLoading() {
        mLoadDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message clears the phone field, including the two validation messages from
        // onViewClicked, so the user retypes after an error.
        mEdSellUsedCarPhone.setText("");
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setTipWord(message)
                .create();
        tipDialog.show();
        // The tip closes itself after 1500 ms; new Handler() binds to the calling thread's Looper,
        // so this must run on a thread that has one, such as the main thread.
        new Handler().postDelayed(tipDialog::dismiss, 1500);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onSortGetUsedBrandResult(List<UsedCarBrandResult> result) {

    }

    @Override
    public void onGetUsedCarDetailData(UsedCarDetailResult result) {

    }
}
