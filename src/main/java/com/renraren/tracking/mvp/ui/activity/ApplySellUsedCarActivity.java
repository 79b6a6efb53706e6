/*
 * Activity that shows the activity_apply_sell_used_car layout and receives a UsedCarPresenter from
 * Dagger, but adds no behaviour of its own. initData is empty, and so is every contract callback
 * except killMyself and onGetActivity. Because it implements the UsedCarContract view interface,
 * the presenter can use it to close the screen or to obtain a FragmentActivity.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renraren.tracking.R;
import com.renraren.tracking.di.component.DaggerUsedCarComponent;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;

import java.util.List;

public class ApplySellUsedCarActivity extends BaseActivity<UsedCarPresenter> implements UsedCarContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this activity as the contract view, so the injected
        // presenter is tied to this screen.
        DaggerUsedCarComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id for the screen; no views from it are bound in this class.
        return R.layout.activity_apply_sell_used_car;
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

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onGetUsedCarDetailData(UsedCarDetailResult result) {

    }

    @Override
    public void onSortGetUsedBrandResult(List<UsedCarBrandResult> result) {

    }

    @Override
    public FragmentActivity onGetActivity() {
        // Returns itself so the presenter can get a FragmentActivity without depending on this
        // concrete class.
        return this;
    }
}
