/*
 * Swipe-back screen that hosts a ReserveFragment as its root fragment, with a translucent dark
 * status bar and horizontal slide animations between fragments. Dagger supplies the
 * AnnualPresenter through setupActivityComponent. Most view callbacks from the contract are left
 * empty, and killMyself simply finishes the activity.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;
import com.renraren.tracking.di.component.DaggerAnnualComponent;
import com.renraren.tracking.mvp.contract.AnnualContract;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;
import com.renraren.tracking.mvp.presenter.AnnualPresenter;
import com.renraren.tracking.mvp.ui.fragment.ReserveFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class AnnualActivity extends BaseSwipeBackActivity<AnnualPresenter> implements AnnualContract.View {

    /**
     * Filled by AnnualActivity_ViewBinding once the layout is set, and null again after unbind
     * runs.
     */
    @BindView(R.id.qtb_annual)
    QMUITopBar mTopBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the per-screen component with this activity as the contract view, then injects
        // the presenter field.
        DaggerAnnualComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is made translucent with dark icons before the layout id is returned.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_annual;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The root fragment goes into the container that activity_annual defines, so that id must
        // exist in the layout.
        loadRootFragment(R.id.fl_annual_container, ReserveFragment.newInstance());
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Fragments shown from this activity slide horizontally.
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
    public void onGetMailCheckResult(AnnualRequest request) {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
