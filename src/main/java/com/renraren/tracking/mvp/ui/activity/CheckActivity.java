/*
 * Entry activity for the check flow, which picks its root fragment from the launching intent. If
 * the intent carries a bundle under FRAGMENT_KEY_BUNDLE whose FRAGMENT_KEY is "CHECK_MAP_KEY", it
 * reads a MerchantListResult from that bundle and shows a shop detail fragment for it. If the
 * intent has no such bundle, it requests location and storage permissions through the injected
 * RxPermissions and shows a CheckFragment once the result arrives. The CheckPresenter and
 * RxPermissions both come from Dagger, and the presenter reaches the activity through
 * getActivityImp.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;
import com.renraren.tracking.di.component.DaggerCheckComponent;
import com.renraren.tracking.mvp.contract.CheckContract;
import com.renraren.tracking.mvp.http.entity.result.CheckShopServiceResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.PayOrderResult;
import com.renraren.tracking.mvp.presenter.CheckPresenter;
import com.renraren.tracking.mvp.ui.fragment.CheckFragment;
import com.renraren.tracking.mvp.ui.fragment.CheckShopDetailFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class CheckActivity extends BaseSwipeBackActivity<CheckPresenter> implements CheckContract.View {

    /**
     * 申请定位权限
     */
    private static final int BAIDU_ACCESS_COARSE_LOCATION = 1;

    /**
     * Injected by CheckActivity_MembersInjector after the presenter. It must be set before
     * initData calls request on it.
     */
    @Inject
    RxPermissions mRxPermissions;


    /**
     * Keys a caller uses to build the launch bundle: FRAGMENT_KEY selects the fragment, and
     * MERCHANT_RESULT carries the serialized merchant.
     */
    public static final String MERCHANT_RESULT = "MERCHANT_RESULT";
    public static final String FRAGMENT_KEY = "FRAGMENT_KEY";
    public static final String FRAGMENT_KEY_BUNDLE = "FRAGMENT_KEY_BUNDLE";

    //商家详情
    public MerchantListResult mResult = new MerchantListResult();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view, which injects both the
        // presenter and RxPermissions.
        DaggerCheckComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_check;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: a caller that puts a bundle with FRAGMENT_KEY set to "CHECK_MAP_KEY" and a
        // MerchantListResult under MERCHANT_RESULT opens straight to the shop detail, and the
        // permission request is skipped.
        Bundle bundle = getIntent().getBundleExtra(FRAGMENT_KEY_BUNDLE);
        if (bundle != null) {
            String key = bundle.getString(FRAGMENT_KEY);
            if ("CHECK_MAP_KEY".equals(key)) {
                // The cast requires the stored Serializable to be a MerchantListResult. The value
                // read here replaces the empty default created when the field was initialized.
                mResult = (MerchantListResult) bundle.getSerializable(MERCHANT_RESULT);
                loadRootFragment(R.id.fl_check_container, CheckShopDetailFragment.newInstance(mResult, false));
            }
            // Any bundle returns here whatever its key, so the permission request runs only when
            // the intent has no bundle under FRAGMENT_KEY_BUNDLE.
            return;
        }
        requestLocationPermissions();
    }

    private void requestLocationPermissions() {
        // RxPermissions emits one combined value for the four permissions, which is true only if
        // all of them are granted.
        mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // The root fragment is loaded only from this callback, so the container stays
                    // empty until the permission result arrives.
                    if (granted) {
                        //用户允许权限时，展示定位界面
                        loadRootFragment(R.id.fl_check_container, CheckFragment.newInstance(true));
                    } else {
                        //用户拒绝权限时，仍展示同一界面并提示
                        loadRootFragment(R.id.fl_check_container, CheckFragment.newInstance(true));
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        // Lets the presenter close the screen.
        finish();
    }

    @Override
    public void onGetPayOrderInfo(PayOrderResult result) {

    }

    @Override
    public void onGetUserInfo(LoginResult result) {

    }

    @Override
    public void onGetServiceList(List<CheckShopServiceResult> result) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public Activity getActivityImp() {
        // Hands the presenter this activity as a plain Activity.
        return this;
    }


}
