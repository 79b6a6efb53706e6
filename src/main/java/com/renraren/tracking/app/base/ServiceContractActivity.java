/*
 * Shows a fixed agreement page. initView hands the layout id back to the base activity. The two
 * @BindView fields must be filled by ServiceContractActivity_ViewBinding before initData runs, or
 * initData would dereference null. initData then sets the title, a back button and the text.
 */
package com.renraren.tracking.app.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;

/**
 * 用户协议与隐私协议: a static text page opened from the settings.
 */
public class ServiceContractActivity extends BaseSwipeBackActivity {

    @BindView(R.id.qtb_service_contract)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_service_contract)
    TextView mContractTv;

    /**
     * Builds no Dagger component, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning an id, rather than a View, leaves inflating the layout to the base activity.
        return R.layout.activity_service_contract;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("用户协议与隐私协议");
        // addLeftBackImageButton returns the new button, so the click listener is set on that same
        // button; a tap finishes this activity.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The text comes from a string resource, so changing the wording needs no code change
        // here.
        mContractTv.setText(R.string.service_contract);
    }

    @Override
    public void post(Runnable runnable) {
    }
}
