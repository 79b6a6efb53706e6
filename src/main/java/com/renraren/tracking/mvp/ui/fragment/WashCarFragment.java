/*
 * Shows a pageable, searchable list of car-wash merchants near the user and lets the user filter
 * them by wash service type. A single WashListRequest carries the location, the name, the page
 * number and the service-type id. Search, refresh, load-more, a location fix and a filter change
 * each edit it and pass it to the presenter's requestWashMerchantList. The location comes from
 * saved preferences when both coordinates are stored; otherwise it comes from a Baidu location fix
 * after runtime permission is granted. The presenter's loading callbacks re-enable and finish the
 * refresh layout.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerWashCarComponent;
import com.renraren.tracking.mvp.adapter.WashCarShopsAdapter;
import com.renraren.tracking.mvp.contract.WashCarContract;
import com.renraren.tracking.mvp.http.entity.request.WashListRequest;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.mvp.presenter.WashCarPresenter;
import com.renraren.tracking.mvp.ui.activity.MapActivity;
import com.renraren.tracking.utils.AmountUtils;
import com.renraren.tracking.utils.BaiDuLocationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class WashCarFragment extends BaseSwipeBackFragment<WashCarPresenter> implements WashCarContract.View {

    @BindView(R.id.qtb_wash_car)
    QMUITopBar mTopBar;
    @BindView(R.id.smart_refresh_wash_list)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_wash_shop_location)
    RecyclerView mRecyclerView;
    @Inject
    WashCarShopsAdapter mAdapter;
    /**
     * Item clicks index into this list with the adapter position, and the map button serializes it
     * whole.
     */
    @Inject
    List<MerchantListResult> mShopData;
    @Inject
    QMUITipDialog mTipDialog;
    @BindView(R.id.et_wash_car_search)
    EditText mSearchEt;
    @BindView(R.id.tv_wash_choice_service)
    TextView mServiceTv;
    /**
     * Service types for the filter popup; initData puts a "全部" entry at index 0, which the finish
     * handler maps to type id 0.
     */
    @Inject
    List<WashStoreServiceList> mWashStoreServiceLists;
    private CustomPopWindow mListPopWindow;
    private String mLatitude;
    private String mLongitude;
    private RxPermissions mRxPermissions;
    /**
     * One request object is shared by every query, so a name or type filter set by one action
     * persists into later refreshes and page loads.
     */
    private WashListRequest mRequest = new WashListRequest();
    /**
     * Zero-based page index: search, refresh, filter changes and a location fix reset it to 0, and
     * load-more increments it.
     */
    private int pageNo = 0;

    /**
     * -1 means no preselected service type; showMessage only preselects when the value differs
     * from -1.
     */
    private int mCouponsTypeId = -1;
    private MyAdapter adapter;

    public static WashCarFragment newInstance() {
        WashCarFragment fragment = new WashCarFragment();
        return fragment;
    }

    /**
     * The id is also stored in the arguments so that initData can restore it after the fragment is
     * recreated, which loses the direct field assignments.
     */
    public static WashCarFragment newInstance(int couponsTypeId) {
        WashCarFragment fragment = new WashCarFragment();
        fragment.mCouponsTypeId = couponsTypeId;
        fragment.mRequest.setMtcTypeId(couponsTypeId);
        Bundle args = new Bundle();
        args.putInt("ARG_COUPONS_TYPE_ID", couponsTypeId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWashCarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wash_car, container, false);

        return attachToSwipeBack(view);
    }

    @Override

    public void initData(@Nullable Bundle savedInstanceState) {
        // The argument takes precedence; the current field value serves only as the default when
        // the key is absent.
        if (getArguments() != null) {
            mCouponsTypeId = getArguments().getInt("ARG_COUPONS_TYPE_ID", mCouponsTypeId);
            mRequest.setMtcTypeId(mCouponsTypeId);
        }

        mTopBar.setTitle("洗车养护");
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // Both stored coordinates must be non-empty for an immediate query; otherwise the first
        // list request waits for permission and a location fix.
        mLatitude = SPUtils.getInstance().getString(SParamKey.USER_LATITUDE);
        mLongitude = SPUtils.getInstance().getString(SParamKey.USER_LONGITUDE);
        if (!StringUtils.isEmpty(mLatitude) && !StringUtils.isEmpty(mLongitude)) {
            mRequest.setLat(Double.valueOf(mLatitude));
            mRequest.setLng(Double.valueOf(mLongitude));
            mPresenter.requestWashMerchantList(mRequest);
        } else {
            requestLocationPermissions();
        }

        // Inserting at index 0 before getWashServiceList keeps "全部" at the position that the
        // finish handler treats as no type filter.
        mWashStoreServiceLists.add(0, new WashStoreServiceList("全部"));

        mPresenter.getWashServiceList();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The position indexes mShopData, so that list must line up with the adapter's rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            start(WashCarShopDetailFragment.newInstance(mShopData.get(position)));
        });

        mTopBar.addRightImageButton(R.drawable.icon_maintenance_map, R.id.qmui_top_right_btn).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MapActivity.class);
            Bundle bundle = new Bundle();
            // The cast succeeds only if the injected List implementation is Serializable;
            // otherwise it throws ClassCastException.
            bundle.putSerializable("EXTRA_KEY_MAP_LOCATION", (Serializable) mShopData);
            bundle.putString("EXTRA_KEY_TITLE", "洗车养护");
            intent.putExtra("EXTRA_KEY_MAP", bundle);
            getActivity().startActivity(intent);
        });

        // A new search starts from page 0 and clears the no-more-data flag so load-more works
        // again; returning true consumes the action.
        mSearchEt.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mRequest.setName(mSearchEt.getText().toString());
                pageNo = 0;
                mSmartRefreshLayout.setNoMoreData(false);
                mRequest.setPageNo(pageNo);
                mPresenter.requestWashMerchantList(mRequest);
                KeyboardUtils.hideSoftInput(v);
                return true;
            }
            return false;
        });

        mServiceTv.setOnClickListener(v -> {
            showPopListView();
        });

        mSmartRefreshLayout.setOnRefreshListener((refreshLayout -> {
            // Refresh disables load-more, and load-more disables refresh, so only one runs at a
            // time; hideLoading re-enables both.
            refreshLayout.setEnableLoadMore(false);
            pageNo = 0;
            mRequest.setPageNo(pageNo);
            mPresenter.requestWashMerchantList(mRequest);

        }));
        mSmartRefreshLayout.setOnLoadMoreListener((refreshLayout -> {
            refreshLayout.setEnableRefresh(false);
            // After the first page (0), the first load-more requests page 1, the next requests
            // page 2, and so on.
            pageNo++;
            mRequest.setPageNo(pageNo);
            mPresenter.requestWashMerchantList(mRequest);
        }));


    }

    /**
     * Null callbacks are ignored, and only network-based fixes (TypeNetWorkLocation) trigger a
     * request; any other location type is dropped without one.
     */
    private void myLocation() {
        BaiDuLocationUtils.getInstance().requestLocation(location -> {
            if (location == null) {
                return;
            }
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                double latitude = location.getLatitude(); //获取纬度信息
                double longitude = location.getLongitude();//获取经度信息
                pageNo = 0;
                mRequest.setLng(longitude);
                mRequest.setLat(latitude);
                mRequest.setPageNo(pageNo);
                mPresenter.requestWashMerchantList(mRequest);
            }
        }, getContext());
    }

    /**
     * RxPermissions emits true only when every requested permission is granted; on denial there is
     * only a toast and no list request.
     */
    private void requestLocationPermissions() {
        mRxPermissions = new RxPermissions(this);
        mRxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        myLocation();
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }


    /**
     * A new popup is built on each tap; handleListView must wire the content before create, and
     * the instance is stored so the buttons can dismiss it.
     */
    private void showPopListView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wash_service_list, null);
        //处理popWindow 显示内容
        handleListView(contentView);
        //创建并显示popWindow
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(mTopBar, 0, 0);

    }

    private void handleListView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_dialog_choice_wash_service);
        TextView resetTv = contentView.findViewById(R.id.tv_reset_choice);
        TextView finishTv = contentView.findViewById(R.id.tv_finish);


        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new MyAdapter(R.layout.recycle_item_wash_service, mWashStoreServiceLists);
        recyclerView.setAdapter(adapter);

        // Type id 0 clears the type filter; every service is unchecked and the list reloads from
        // page 0.
        resetTv.setOnClickListener(v -> {
            mRequest.setMtcTypeId(0);
            pageNo = 0;
            mRequest.setPageNo(pageNo);
            mSmartRefreshLayout.setNoMoreData(false);
            for (int i = 0; i < mWashStoreServiceLists.size(); i++) {
                mWashStoreServiceLists.get(i).setCheck(false);
            }
            mPresenter.requestWashMerchantList(mRequest);
            mListPopWindow.dissmiss();
        });

        // One request is sent per checked item, and index 0 maps to type id 0; if nothing is
        // checked, the page is still reset but no request is sent.
        finishTv.setOnClickListener(v -> {
            pageNo = 0;
            mRequest.setPageNo(pageNo);
            mSmartRefreshLayout.setNoMoreData(false);
            for (int i = 0; i < mWashStoreServiceLists.size(); i++) {
                if (mWashStoreServiceLists.get(i).isCheck() == true) {

                    if (i != 0) {
                        mRequest.setMtcTypeId(mWashStoreServiceLists.get(i).getId());
                        mPresenter.requestWashMerchantList(mRequest);
                    } else {
                        mRequest.setMtcTypeId(0);
                        mPresenter.requestWashMerchantList(mRequest);
                    }
                }
            }
            mListPopWindow.dissmiss();
        });

        // The checkbox acts like a radio button: only the tapped position stays checked. The
        // choice reaches the request only when finish is tapped.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cb_wash_service) {
                for (int i = 0; i < mWashStoreServiceLists.size(); i++) {
                    if (i == position) {
                        mWashStoreServiceLists.get(i).setCheck(true);
                    } else
                        mWashStoreServiceLists.get(i).setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }

        });


    }

    /**
     * Renders each service type as a checkbox that shows the name and the prices.
     */
    class MyAdapter extends BaseQuickAdapter<WashStoreServiceList, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<WashStoreServiceList> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, WashStoreServiceList item) {
            CheckBox cb = helper.getView(R.id.cb_wash_service);

            if (!item.getName().equals("全部")) {
                try {
                    String price = AmountUtils.changeF2Y(Long.valueOf(item.getPrice()));
                    String priceVip = AmountUtils.changeF2Y(Long.valueOf(item.getPriceVip()));
                    cb.setText(item.getName() + "\n\uffe5" + price + "(会员\uffe5" + priceVip + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                cb.setText(item.getName());
            }
            // The checked state is set from the model on every bind because views are recycled.
            if (item.isCheck())
                cb.setChecked(true);
            else
                cb.setChecked(false);
            // Routes checkbox taps to the setOnItemChildClickListener handler in handleListView.
            helper.addOnClickListener(R.id.cb_wash_service);

        }

    }

    @Override
    public void showLoading() {
        // A new dialog replaces the injected one each time; hideLoading dismisses whichever is
        // current.
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Re-enables the gesture that the refresh or load-more listener disabled and finishes
        // whichever one is pending.
        mTipDialog.dismiss();
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Pre-select the service type passed in via newInstance(int)
        if (mCouponsTypeId != -1) {
            for (int i = 0; i < mWashStoreServiceLists.size(); i++) {
                if (mWashStoreServiceLists.get(i).getId() == mCouponsTypeId) {
                    mWashStoreServiceLists.get(i).setCheck(true);
                }

            }
        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * Ends load-more in the no-more-data state, which stays until search, reset or finish calls
     * setNoMoreData(false).
     */
    @Override
    public void killMyself() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public Activity getActivityImp() {
        return getActivity();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
