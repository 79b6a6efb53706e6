/*
 * Hosts the traffic screen as a single fragment container. The dependency component injects the
 * presenter, and initView makes the status bar translucent with dark mode and returns the layout.
 * initData then places a new TrafficFragment as the root inside that layout's container. Fragment
 * transitions slide horizontally, and the view-contract callbacks either finish the activity,
 * start another one or return this activity itself.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportActivity;
import com.renraren.tracking.di.component.DaggerTrafficComponent;
import com.renraren.tracking.mvp.contract.TrafficContract;
import com.renraren.tracking.mvp.presenter.TrafficPresenter;
import com.renraren.tracking.mvp.ui.fragment.TrafficFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class TrafficActivity extends BaseSupportActivity<TrafficPresenter> implements TrafficContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the traffic component from the app-wide component with this activity as its view,
        // then injects this instance, which fills the presenter field.
        DaggerTrafficComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The bar is made translucent first so the layout can draw beneath it, and dark mode is
        // then applied to that translucent bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_traffic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The root fragment goes into R.id.fl_traffic_container, so that id must exist in the
        // layout returned by initView.
        loadRootFragment(R.id.fl_traffic_container, TrafficFragment.newInstance());
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here with an exception instead of being passed on to be started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity onGetActivity() {
        return this;
    }

    @Override
    public void post(Runnable runnable) {

    }
}
