/*
 * Sets up the login screen: Dagger injects LoginPresenter with this activity as its View, the
 * layout activity_login is shown, and LoginFragment is loaded as the root of fl_login_container.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportActivity;
import com.renraren.tracking.di.component.DaggerLoginComponent;
import com.renraren.tracking.mvp.contract.LoginContract;
import com.renraren.tracking.mvp.presenter.LoginPresenter;
import com.renraren.tracking.mvp.ui.fragment.LoginFragment;

/**
 * Hosts LoginFragment, from which register and forgot password are started. Opened when no
 * valid token is kept and on log out.
 */
public class LoginActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects LoginPresenter into the base class field, with this activity as the
        // LoginContract.View.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The form lives in the fragment; this activity only supplies the container.
        loadRootFragment(R.id.fl_login_container, LoginFragment.newInstance());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showQMUITipDialog(String msg, int flag) {
    }

    @Override
    public void post(Runnable runnable) {
    }
}
