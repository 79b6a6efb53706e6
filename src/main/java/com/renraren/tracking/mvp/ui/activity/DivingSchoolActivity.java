/*
 * Shows the driving-school screen: a top bar titled 驾校 with a back arrow, above a container into
 * which DivingSchoolFragment is loaded as the root fragment. The presenter comes from the Dagger
 * component built in setupActivityComponent, and fragment transitions inside the activity slide
 * horizontally.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;
import com.renraren.tracking.di.component.DaggerDivingSchoolComponent;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.presenter.DivingSchoolPresenter;
import com.renraren.tracking.mvp.ui.fragment.DivingSchoolFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 驾校: hosts DivingSchoolFragment under the top bar qtb_diving_school, whose title and
 * visibility the driving-school pages set.
 */
public class DivingSchoolActivity extends BaseSwipeBackActivity<DivingSchoolPresenter> implements DivingSchoolContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app-wide AppComponent with this activity as the View, then
        // injects it; without the inject call the base class's presenter field stays null.
        DaggerDivingSchoolComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_diving_school;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUITopBar topBar = findViewById(R.id.qtb_diving_school);
        topBar.setTitle("驾校");
        // The arrow goes through onBackPressed, so it behaves the same as the system back key.
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // loadRootFragment puts DivingSchoolFragment at the bottom of this container's fragment
        // stack.
        loadRootFragment(R.id.fl_diving_school_container, DivingSchoolFragment.newInstance());
    }

    @Override
    public Activity onGetActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void post(Runnable runnable) {
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Every fragment transition started inside this activity uses this horizontal slide.
        return new DefaultHorizontalAnimator();
    }
}
