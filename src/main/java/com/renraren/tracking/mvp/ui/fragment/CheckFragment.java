/*
 * Shows a paged, searchable list of inspection stations and opens a station's detail page on tap.
 * initData sets up the top bar, adapter and listeners, then requestListData uses cached
 * coordinates, or asks for location permission and a Baidu fix first, before calling the
 * presenter. The shared mRequest (name, lat, lng) and pageNo carry state between the search,
 * refresh, load-more and location callbacks. Each path resets or advances pageNo before calling
 * requestMerchantList. hideLoading ends the spinners and re-enables paging, and killMyself marks
 * the end of the data.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerCheckComponent;
import com.renraren.tracking.mvp.adapter.CheckShopsAdapter;
import com.renraren.tracking.mvp.contract.CheckContract;
import com.renraren.tracking.mvp.http.entity.request.MerchantListRequest;
import com.renraren.tracking.mvp.http.entity.result.CheckShopServiceResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.PayOrderResult;
import com.renraren.tracking.mvp.presenter.CheckPresenter;
import com.renraren.tracking.mvp.ui.activity.MapActivity;
import com.renraren.tracking.utils.BaiDuLocationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class CheckFragment extends BaseSwipeBackFragment<CheckPresenter> implements
        CheckContract.View {
    @BindView(R.id.qtb_check)
    QMUITopBar mTopBar;
    @BindView(R.id.rv_shop_location)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_check_search_container)
    RelativeLayout mSearchContainer;
    @BindView(R.id.et_check_point_search)
    EditText mSearchEt;
    @BindView(R.id.smart_refresh_check_list)
    SmartRefreshLayout mSmartRefreshLayout;
    @Inject
    List<MerchantListResult> mShopData;
    @Inject
    CheckShopsAdapter mShopsAdapter;

    /**
     * Chooses between two modes: true shows the map button and search bar, false hides both and
     * flips the detail flag passed on item click.
     */
    private boolean mIsFromHome;
    private QMUITipDialog mTipDialog;
    /**
     * Page index sent with each list request; 0 is the first page, and load-more raises it one
     * step per call.
     */
    private int pageNo = 0;
    private String mLatitude;
    private String mLongitude;
    private RxPermissions mRxPermissions;

    /**
     * One request object reused for every call, so a search name set here stays in effect for
     * later refreshes and page loads.
     */
    private MerchantListRequest mRequest = new MerchantListRequest();

    public static CheckFragment newInstance(boolean isFromHome) {
        CheckFragment fragment = new CheckFragment();
        fragment.mIsFromHome = isFromHome;
        Bundle args = new Bundle();
        // Also stored in the arguments because a recreated fragment gets a fresh instance without
        // the field set; initData reads the argument back and uses the field only as the fallback.
        args.putBoolean("EXTRA_KEY_IS_FROM_HOME", isFromHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCheckComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().onBackPressed());
        if (getArguments() != null) {
            mIsFromHome = getArguments().getBoolean("EXTRA_KEY_IS_FROM_HOME", mIsFromHome);
        }

        // Coordinates cached in SharedPreferences; if either is empty, requestListData falls back
        // to asking for a live location.
        mLatitude = SPUtils.getInstance().getString(SParamKey.USER_LATITUDE);
        mLongitude = SPUtils.getInstance().getString(SParamKey.USER_LONGITUDE);

        // 跳转至地图中显示全部站点
        mTopBar.addRightImageButton(R.drawable.icon_maintenance_map, R.id.qmui_top_right_btn)
                .setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MapActivity.class);
            Bundle bundle = new Bundle();
            // Passes the list as loaded so far, so the map shows only the pages fetched before the
            // tap.
            bundle.putSerializable("EXTRA_KEY_MAP_LOCATION", (Serializable) mShopData);
            bundle.putString("EXTRA_KEY_TITLE", "预约年检");
            intent.putExtra("EXTRA_KEY_MAP", bundle);
            getActivity().startActivity(intent);
        });

        if (!mIsFromHome) {
            // 选择预约站点
            mTopBar.setTitle("选择检查站");
            // Removes the map button added just above, so in this mode the top bar has only the
            // back button.
            mTopBar.removeAllRightViews();//隐藏地图按钮
            requestListData();
            mSearchContainer.setVisibility(View.GONE);

        } else {
            // 预约年检
            mTopBar.setTitle("预约年检");
            requestListData();
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mShopsAdapter.bindToRecyclerView(mRecyclerView);

        // 打开检查站详情, 从首页进入与选择站点时传入不同的标志
        mShopsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mIsFromHome) {
                // The detail flag is the inverse of mIsFromHome: opened from home gives false,
                // choosing a station gives true.
                start(CheckShopDetailFragment.newInstance(mShopData.get(position), false));
            } else {
                start(CheckShopDetailFragment.newInstance(mShopData.get(position), true));
            }
        });

        // 搜索位置实现
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mRequest.setName(mSearchEt.getText().toString());
                // A new search restarts at page 0 on an empty list; setNoMoreData(false) below
                // re-arms load-more after killMyself has marked the end.
                pageNo = 0;
                mShopData.clear();
                mShopsAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.setNoMoreData(false);
                mPresenter.requestMerchantList(mRequest, pageNo);
                KeyboardUtils.hideSoftInput(v);
                return true;
            }
            return false;
        });

        // 刷新列表
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Load-more is turned off while a refresh runs, and refresh is turned off during
            // load-more below; hideLoading turns both back on.
            refreshLayout.setEnableLoadMore(false);
            pageNo = 0;
            mShopData.clear();
            mShopsAdapter.notifyDataSetChanged();
            mPresenter.requestMerchantList(mRequest, pageNo);
        });

        // 列表分页
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.setEnableRefresh(false);
            // For example, after the first page (0) a pull-up asks for page 1, keeping the same
            // name and coordinates in mRequest.
            pageNo++;
            mPresenter.requestMerchantList(mRequest, pageNo);
        });

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        // 没有更多数据
        mSmartRefreshLayout.setEnableRefresh(true);
        // Re-enables refresh that load-more had disabled, and stops further pull-up loads until a
        // search resets the no-more-data flag.
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    // 无缓存的经纬度时, 先申请定位权限再定位
    private void requestListData() {
        // If both cached values are present they are parsed to doubles and the list is requested
        // right away, skipping permission and location.
        if (StringUtils.isEmpty(mLatitude) || StringUtils.isEmpty(mLongitude)) {
            requestLocationPermissions();
        } else {
            mRequest.setLat(Double.valueOf(mLatitude));
            mRequest.setLng(Double.valueOf(mLongitude));
            mPresenter.requestMerchantList(mRequest, pageNo);
        }
    }

    @Override
    public Activity getActivityImp() {
        return getActivity();
    }

    // 定位实现
    private void myLocation() {
        BaiDuLocationUtils.getInstance().requestLocation(location -> {
            // A null result or any location type other than network is ignored, which leaves the
            // list unrequested and empty.
            if (location == null) {
                return;
            }
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // 更新请求中的经纬度
                mRequest.setLng(longitude);
                mRequest.setLat(latitude);
                // A fresh position restarts paging at the first page.
                pageNo = 0;
                mPresenter.requestMerchantList(mRequest, pageNo);
            }
        }, getContext());
    }

    private void requestLocationPermissions() {
        mRxPermissions = new RxPermissions(this);
        mRxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    // RxPermissions emits true only when both location permissions are granted;
                    // otherwise a toast is shown and no list request is made.
                    if (granted) {
                        myLocation();
                    } else {
                        // 取消
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }

    /**
     * These contract callbacks have empty bodies, so this screen drops any pay order, user or
     * service data that arrives through them.
     */
    @Override
    public void onGetPayOrderInfo(PayOrderResult result) {

    }

    @Override
    public void onGetUserInfo(LoginResult result) {

    }

    @Override
    public void onGetServiceList(List<CheckShopServiceResult> result) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showLoading() {
        //对话框
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
        // Restores both gestures that the refresh and load-more listeners disabled, then stops
        // both spinners, whichever of them was running.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

}
