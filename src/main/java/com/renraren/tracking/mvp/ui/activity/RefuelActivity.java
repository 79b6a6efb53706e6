/*
 * RefuelActivity passes presenter messages and Intents on to ArmsUtils after null checks, closes
 * itself on killMyself, and uses horizontal fragment animation. Its loading and post callbacks are
 * empty. The fragment is added only on a fresh start, not after a recreation.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;
import com.renraren.tracking.di.component.DaggerRefuelComponent;
import com.renraren.tracking.mvp.contract.RefuelContract;
import com.renraren.tracking.mvp.presenter.RefuelPresenter;
import com.renraren.tracking.mvp.ui.fragment.RefuelFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Refuel screen: sets its layout, gets its presenter from Dagger and shows RefuelFragment.
 */
public class RefuelActivity extends BaseSwipeBackActivity<RefuelPresenter>
                                    implements RefuelContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRefuelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refuel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second RefuelFragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_refuel_container, RefuelFragment.newInstance()).commit();
        }
    }

    /**
     * Sets the horizontal slide animation used for fragment transitions handled by the
     * fragmentation library.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向(和布局配合使用)
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or Intent throws here instead of being passed on to ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
            finish();
    }

    /**
     * Left empty, so a runnable handed to post never runs.
     */
    @Override
    public void post(Runnable r) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
