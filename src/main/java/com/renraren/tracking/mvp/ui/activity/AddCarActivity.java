/*
 * Hosts one of two fragments for adding or showing a car, chosen by a string extra on the
 * launching intent. setupActivityComponent builds the Dagger component, and that injection sets
 * mPresenter, which initData uses to request a Baidu token before picking the fragment. initView
 * applies a translucent status bar with dark text and returns the layout that holds the fragment
 * container. Most contract view callbacks have empty bodies, so the fragments handle the actual
 * work.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.di.component.DaggerAddCarComponent;
import com.renraren.tracking.mvp.contract.AddCarContract;
import com.renraren.tracking.mvp.http.entity.result.CarTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.presenter.AddCarPresenter;
import com.renraren.tracking.mvp.ui.fragment.AddCarFragment;
import com.renraren.tracking.mvp.ui.fragment.MyCarFragment;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class AddCarActivity extends BaseSwipeBackActivity<AddCarPresenter> implements AddCarContract.View {
    /**
     * Compared with the value of the Constant.EXTRA_KEY_FRAGMENT extra to choose which fragment to
     * load.
     */
    public static String EXTRA_KEY_ADD_CAR = "EXTRA_KEY_ADD_CAR";
    public static String EXTRA_KEY_CAR_INFO = "EXTRA_KEY_CAR_INFO";
    /**
     * Used as both the name of the bundle extra and the key of the serialized MineCarResult inside
     * that bundle.
     */
    public static String EXTRA_KE_CAR_DETAIL = "EXTRA_KE_CAR_DETAIL";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) goes through AddCarActivity_MembersInjector and sets mPresenter, which
        // initData calls.
        DaggerAddCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        //全屏下改变状态栏字体颜色
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // The returned layout must contain fl_add_car_container, because both fragment branches
        // load into it.
        return R.layout.activity_add_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs on every start, whichever fragment is then shown.
        mPresenter.requestBaiduToken();
        String key = getIntent().getStringExtra(Constant.EXTRA_KEY_FRAGMENT);

        // If the extra is missing or matches neither key, no root fragment is loaded and the
        // container stays empty. For example, the value "EXTRA_KEY_CAR_INFO" skips this branch and
        // takes the next one.
        if (key != null && key.equals(EXTRA_KEY_ADD_CAR)) {
            loadRootFragment(R.id.fl_add_car_container, AddCarFragment.newInstance());
        } else if (key != null && key.equals(EXTRA_KEY_CAR_INFO)) {
            Intent data = getIntent();
            Bundle bundle = data.getBundleExtra(EXTRA_KE_CAR_DETAIL);
            // The sender must put a MineCarResult under this key; any other type makes this cast
            // throw ClassCastException.
            MineCarResult mineCarResult = (MineCarResult) bundle.getSerializable(EXTRA_KE_CAR_DETAIL);
            loadRootFragment(R.id.fl_add_car_container, MyCarFragment.newInstance(mineCarResult));
        }

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Sets the fragment animator so fragment transitions use horizontal movement.
        return new DefaultHorizontalAnimator();
    }

    /**
     * Intentionally empty here; the car list result is not used at activity level.
     */
    @Override
    public void onGetMyCarList(List<MineCarResult> list) {

    }

    @Override
    public void onGetCarTypeList(List<CarTypeResult> list) {

    }

    @Override
    public void uploadImgByOkHttp(String filePath) {

    }

    @Override
    public void killMyself() {
        // The presenter can close the screen through this callback.
        finish();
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
    public void post(Runnable runnable) {

    }

    @Override
    public Activity getActivityImp() {
        return this;
    }
}
