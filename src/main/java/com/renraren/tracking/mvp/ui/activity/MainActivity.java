/*
 * Starts the main screen: a DaggerMainComponent injects MainPresenter, activity_main is inflated,
 * and MainFragment is loaded as the root of fl_main_container.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportActivity;
import com.renraren.tracking.di.component.DaggerMainComponent;
import com.renraren.tracking.mvp.contract.MainContract;
import com.renraren.tracking.mvp.presenter.MainPresenter;
import com.renraren.tracking.mvp.ui.fragment.MainFragment;

/**
 * The launcher: it hosts MainFragment, the tab host of home, used cars and mine.
 */
public class MainActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // MainFragment builds its own DaggerMainComponent as well, so the activity and the
        // fragment each get a presenter from a separate component.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tab state lives in MainFragment; this activity only provides the container.
        loadRootFragment(R.id.fl_main_container, MainFragment.newInstance());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shown as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void post(Runnable runnable) {
    }
}
