/*
 * A swipe-back screen that shows a service hotline number and lets the user dial it. initData
 * reads the number from shared preferences into mHotLinePhone and writes it into the label. It
 * also sends the top-bar back button and the cancel button to the activity's back handling. The
 * call button asks for CALL_PHONE at runtime through RxPermissions and, only when it is granted,
 * passes the stored number to callPhone; otherwise it shows a short toast.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.app.constant.SParamKey;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 我的客服
 */
public class MineServiceFragment extends BaseSwipeBackFragment {

    @BindView(R.id.qtb_mine_service)
    QMUITopBar mQMUITopBar;
    @BindView(R.id.qbtn_cancel_service)
    QMUIRoundButton mCancelBtn;
    @BindView(R.id.qbtn_cal_service)
    QMUIRoundButton mCalBtn;
    @BindView(R.id.tv_base_status)
    TextView mHotLineTv;
    /**
     * Read once in initData and reused by the call button, so a number changed in preferences
     * while this screen is open is not picked up until initData runs again.
     */
    private String mHotLinePhone;

    /**
     * Built in initData from this fragment; the call button is wired only after it is assigned, so
     * requestPermissions always finds it set.
     */
    RxPermissions mRxPermissions;

    public static MineServiceFragment newInstance() {

        // The bundle stays empty; no values are handed to this screen.
        Bundle args = new Bundle();

        MineServiceFragment fragment = new MineServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置fragment的视图，相当于onCreateView
     */
    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_mine_service, container, false));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * 初始化界面
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mQMUITopBar.setTitle("我的客服");
        mRxPermissions = new RxPermissions(this);
        mHotLinePhone = SPUtils.getInstance().getString(SParamKey.HOT_LINE_PHONE);
        mHotLineTv.setText("客服服务热线：" + mHotLinePhone);
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        mCancelBtn.setOnClickListener(v -> getActivity().onBackPressed());

        mCalBtn.setOnClickListener(v -> {
            requestPermissions();
        });
    }

    /**
     * ACTION_CALL dials at once instead of opening the dialer, which is why requestPermissions
     * checks the CALL_PHONE grant before getting here. For example, a stored number 12345 becomes
     * the URI tel:12345.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void post(Runnable runnable) {
    }

    private void requestPermissions(){
        // RxPermissions shows the system dialog only when the permission is not yet held, and
        // emits a single boolean with the outcome.
        mRxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        callPhone(mHotLinePhone);
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }
}
