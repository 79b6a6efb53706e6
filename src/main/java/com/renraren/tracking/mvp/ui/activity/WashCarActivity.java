/*
 * Hosts the car-wash screen and picks its root fragment from the launching intent. If a bundle
 * under FRAGMENT_KEY_BUNDLE carries CHECK_MAP_KEY as its FRAGMENT_KEY, the shop detail for the
 * serialized merchant is shown. Without a bundle, a coupon-type id opens the wash fragment for
 * that coupon. With no id, location and storage permissions are requested first and the plain wash
 * fragment follows. Dagger supplies the presenter in setupActivityComponent, and most
 * WashCarContract view callbacks do nothing.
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
import com.renraren.tracking.di.component.DaggerWashCarComponent;
import com.renraren.tracking.mvp.contract.WashCarContract;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.presenter.WashCarPresenter;
import com.renraren.tracking.mvp.ui.fragment.WashCarFragment;
import com.renraren.tracking.mvp.ui.fragment.WashCarShopDetailFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import timber.log.Timber;

/**
 * ================================================
 *         洗车 + 选择门店
 * ================================================
 */

public class WashCarActivity extends BaseSwipeBackActivity<WashCarPresenter> implements WashCarContract.View {
    public static final String FRAGMENT_KEY = "FRAGMENT_KEY";
    public static final String CHECK_MAP_KEY = "CHECK_MAP_KEY";
    public static final String MERCHANT_RESULT = "MERCHANT_RESULT";
    public static final String EXTRA_KEY_COUPONS_ID = "EXTRA_KEY_COUPONS_ID";
    public static final String FRAGMENT_KEY_BUNDLE = "FRAGMENT_KEY_BUNDLE";
    private RxPermissions mRxPermissions;
    /**
     * Starts as an empty result so the field is non-null before initData; the map case replaces it
     * with the merchant read from the bundle.
     */
    public MerchantListResult mResult = new MerchantListResult();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerWashCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_wash_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra(FRAGMENT_KEY_BUNDLE);
        //点击地图进入的详情页面
        if (bundle != null) {
            // A bundle whose FRAGMENT_KEY holds any other value loads no root fragment at all.
            if (CHECK_MAP_KEY.equals(bundle.getString(FRAGMENT_KEY))) {
                // The cast throws ClassCastException if a different Serializable is stored; an
                // absent entry yields null, which is passed on to the fragment.
                mResult = (MerchantListResult) bundle.getSerializable(MERCHANT_RESULT);
                loadRootFragment(R.id.fl_wash_car_container, WashCarShopDetailFragment.newInstance(mResult));
            }
        } else {
            // -1 marks a missing extra; a value such as 2 opens the wash fragment for coupon type
            // 2 without asking for permissions.
            int intExtra = getIntent().getIntExtra(EXTRA_KEY_COUPONS_ID, -1);
            Timber.e("获取到的优惠券种类ID" + intExtra);
            if (intExtra == -1) {
                requestLocationPermissions();
            } else {
                loadRootFragment(R.id.fl_wash_car_container, WashCarFragment.newInstance(intExtra));
            }
        }
    }


    private void requestLocationPermissions() {
        // The RxPermissions helper is created only on this path, where permissions are actually
        // requested.
        mRxPermissions = new RxPermissions(this);
        // The request emits a single boolean that is true only when all four permissions are
        // granted.
        mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {

                    // The fragment loads whatever the outcome is; a denial only adds a toast on
                    // top of it.
                    loadRootFragment(R.id.fl_wash_car_container, WashCarFragment.newInstance());
                    if (!aBoolean) {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });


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
        finish();
    }


    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public Activity getActivityImp() {
        return this;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Fragment changes inside this activity slide horizontally.
        return new DefaultHorizontalAnimator();
    }

}
