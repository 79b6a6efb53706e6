/*
 * Shows the refuel screen as a fragment that inflates a fixed layout and receives its presenter
 * through a Dagger component built from the app-wide component. Setup runs first and fills the
 * presenter field, then the view is inflated. initData, the loading hooks, killMyself and setData
 * do nothing. Only two contract callbacks act: messages go to a snackbar and intents are started
 * through the framework's utility class.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renraren.tracking.R;
import com.renraren.tracking.di.component.DaggerRefuelComponent;
import com.renraren.tracking.mvp.contract.RefuelContract;
import com.renraren.tracking.mvp.presenter.RefuelPresenter;

public class RefuelFragment extends BaseFragment<RefuelPresenter> implements RefuelContract.View {

    /**
     * Takes no arguments and sets no argument Bundle, so the fragment carries no state into
     * creation.
     */
    public static RefuelFragment newInstance() {
        RefuelFragment fragment = new RefuelFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passing this fragment as the view lets the component satisfy the presenter's view
        // dependency; inject then assigns mPresenter, so the presenter is usable only after this
        // call returns.
        DaggerRefuelComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_refuel, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown, so a null never reaches the snackbar
        // call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same guard as for messages: a null intent fails here rather than inside the start call.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
