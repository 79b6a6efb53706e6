/*
 * Shows the user's traffic-violation records in a list. Dagger fills the presenter, adapter, tip
 * dialog and list through setupFragmentComponent. initData then sets up the title bar, wires the
 * RecyclerView through setData(null) and asks the presenter for page pageNo. The presenter reports
 * back through the TrafficContract.View methods, which show or hide the injected loading dialog or
 * flash a short message. Navigation callbacks such as launchActivity, killMyself and post have
 * empty bodies here.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportFragment;
import com.renraren.tracking.di.component.DaggerTrafficComponent;
import com.renraren.tracking.mvp.adapter.TrafficAdapter;
import com.renraren.tracking.mvp.contract.TrafficContract;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;
import com.renraren.tracking.mvp.presenter.TrafficPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @ClassName: TrafficFragment
 * @Description: 查询交通违章页面
 */
public class TrafficFragment extends BaseSupportFragment<TrafficPresenter> implements TrafficContract.View {

    /**
     * Page index passed to the presenter; it starts at 0 and is not changed anywhere in this
     * class.
     */
    private int pageNo = 0;

    @BindView(R.id.qtb_traffic_violations) QMUITopBar mQMUITopBar; //标题栏
    @BindView(R.id.rv_traffic_violations) RecyclerView mRvTrafficViolations; //交通违章记录列表
    @BindView(R.id.srl_qtb_traffic_violations) SmartRefreshLayout mSrlQtbTrafficViolations; //刷新控件

    @Inject TrafficAdapter mTrafficAdapter; //违章记录适配器
    @Inject QMUITipDialog mTipDialog; //加载弹框
    @Inject List<TrafficListResult.ListBean> mTrafficList;

    public static TrafficFragment newInstance() {
        TrafficFragment fragment = new TrafficFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTrafficComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traffic, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mQMUITopBar.setTitle("违章查询");
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().onBackPressed());
        // setData must run before the request so the RecyclerView already has a layout manager and
        // adapter when results arrive.
        setData(null);
        mPresenter.requestTrafficListData(pageNo);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Replaces the injected list reference with a new empty ArrayList; this list is not passed
        // to the adapter here.
        mTrafficList = new ArrayList<>();
        mRvTrafficViolations.setLayoutManager(new LinearLayoutManager(getContext()));
        // The vertical LinearLayoutManager is set first, then the adapter attaches itself to the
        // RecyclerView.
        mTrafficAdapter.bindToRecyclerView(mRvTrafficViolations);
    }

    @Override
    public void showLoading() {
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Skips the dismiss when no dialog has been injected.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setTipWord(message)
                .create();
        tipDialog.show();
        // new Handler() binds to the calling thread's Looper, so showMessage must be called on a
        // thread that has one, normally the main thread. The tip then closes itself after 1500 ms.
        new Handler().postDelayed(tipDialog::dismiss, 1500);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public Context onGetActivity() {
        // Returns the fragment's Context, which is null while the fragment is not attached.
        return getContext();
    }
}
