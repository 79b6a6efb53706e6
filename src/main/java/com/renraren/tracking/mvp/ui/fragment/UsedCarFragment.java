/*
 * Shows a paged, filterable used-car list and keeps all query state in one UsedCarListRequest. The
 * search box, the sort and price popups, the brand picker and the advanced-filter screen each
 * write their fields into that request, reset pageNo to 0 and ask the presenter for the list
 * again. Pull-to-refresh and load-more send the same request, and each gesture disables the other
 * until the presenter answers through showMessage or killMyself. The address label gets a fixed
 * city from setData; a permission-gated location lookup can replace that city.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportFragment;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerUsedCarComponent;
import com.renraren.tracking.mvp.adapter.UsedCarAdapter;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.entity.bean.UsedCarPriceBean;
import com.renraren.tracking.mvp.http.entity.request.UsedCarListRequest;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;
import com.renraren.tracking.mvp.ui.activity.UsedCarActivity;
import com.renraren.tracking.mvp.ui.activity.UsedCarDetailActivity;
import com.renraren.tracking.mvp.ui.widget.normal.MultiLineRadioGroup;
import com.renraren.tracking.mvp.ui.widget.normal.RecycleViewDivider;
import com.renraren.tracking.utils.BaiDuLocationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class UsedCarFragment extends BaseSupportFragment<UsedCarPresenter> implements UsedCarContract.View{

    @BindView(R.id.qtb_mine)
    LinearLayout mQtbMine;
    @BindView(R.id.rl_used_car_selected_sort)
    RelativeLayout rlUsedCarSelectedSort;
    @BindView(R.id.rl_used_car_selected_brand)
    RelativeLayout rlUsedCarSelectedBrand;
    @BindView(R.id.rl_used_car_selected_price)
    RelativeLayout rlUsedCarSelectedPrice;
    @BindView(R.id.rl_used_car_selected_screen)
    RelativeLayout rlUsedCarSelectedScreen;
    @BindView(R.id.rv_used_car)
    RecyclerView rvUsedCar;
    @BindView(R.id.srl_used_car)
    SmartRefreshLayout srlUsedCar;
    @BindView(R.id.iv_used_car_sell_cars)
    ImageView ivUsedCarSellCars;
    @BindView(R.id.et_used_car_search)
    EditText etUsedCarSearch;
    @BindView(R.id.tv_used_car_search_hint)
    TextView tvUsedCarSearchHint;
    @BindView(R.id.tv_used_car_address)
    TextView tvUsedCarAddress;
    @BindView(R.id.tv_used_car_selected_brand)
    TextView tvUsedCarSelectedBrand;
    @BindView(R.id.tv_used_car_selected_price)
    TextView tvUsedCarSelectedPrice;
    @BindView(R.id.tv_used_car_selected_screen)
    TextView tvUsedCarSelectedScreen;
    @BindView(R.id.tv_used_car_selected_sort)
    TextView tvUsedCarSelectedSort;

    /**
     * Price ranges shown in the price popup. The same list is reused each time the popup opens, so
     * each bean's check flag keeps the selection between openings.
     */
    @Inject
    List<UsedCarPriceBean> mUsedCarPriceList;
    /**
     * Cars behind the list; item clicks look up the car here by adapter position.
     */
    @Inject
    List<UsedCarResult> mUsedCarList;

    /**
     * Sort labels. A label's index in this array is what goes into the request's dage value, and
     * index 0 sends nothing.
     */
    @BindArray(R.array.used_car_sort_array)
    String[] mSortStrings;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    UsedCarAdapter mUsedCarAdapter;
    @Inject
    RecycleViewDivider mRecycleViewDivider;
    @Inject
    QMUITipDialog mLoadDialog;

    /**
     * Whichever popup, sort or price, was shown last; its button handlers dismiss it through this
     * field, and each new popup replaces it.
     */
    private CustomPopWindow mListPopWindow;
    /**
     * Last sort index picked, restored when the sort popup is rebuilt; starts at the first label.
     */
    private int mSortCheckPosition = 0;
    private MyAdapter mAdapter;
    /**
     * Zero-based page of the current query; every filter change sets it back to 0 and load-more
     * adds one.
     */
    private int pageNo = 0;
    /**
     * Message the presenter sends when a refresh finishes; showMessage compares against it to tell
     * a refresh from a load-more.
     */
    private String refreshStr = "refresh";

    /**
     * Built in initData and never replaced, so every filter keeps its value until a later handler
     * overwrites that field.
     */
    private UsedCarListRequest mUsedCarListRequest;

    RxPermissions mRxPermissions;

    /**
     * Removes six stored filter range keys so a new fragment starts with none of those saved
     * ranges.
     */
    public static UsedCarFragment newInstance() {
        UsedCarFragment fragment = new UsedCarFragment();
        //清空筛选参数
        SPUtils.getInstance().remove("CL_LEFT_VALUE");
        SPUtils.getInstance().remove("CL_RIGHT_VALUE");
        SPUtils.getInstance().remove("ROAD_LEFT_VALUE");
        SPUtils.getInstance().remove("ROAD_RIGHT_VALUE");
        SPUtils.getInstance().remove("PL_LEFT_VALUE");
        SPUtils.getInstance().remove("PL_RIGHT_VALUE");
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUsedCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_used_car, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Puts the fixed city into the address label before the first load.
        setData(null);
        //初始化参请求数bean
        mUsedCarListRequest = new UsedCarListRequest();
        // First query with default request fields; the list is bound just after, and results come
        // back later through the presenter.
        mPresenter.getUsedCarList(mUsedCarListRequest);
        //设置车辆列表源绑定
        rvUsedCar.setLayoutManager(mLayoutManager);
        rvUsedCar.addItemDecoration(mRecycleViewDivider);
        mUsedCarAdapter.bindToRecyclerView(rvUsedCar);

        //下拉刷新
        srlUsedCar.setOnRefreshListener(refreshlayout -> {
            srlUsedCar.setEnableLoadMore(false);
            pageNo = 0;
            mUsedCarListRequest.setPageNo(pageNo);
            mPresenter.getUsedCarList(mUsedCarListRequest);
        });
        //上拉加载更多
        srlUsedCar.setOnLoadMoreListener(refreshlayout -> {
            srlUsedCar.setEnableRefresh(false);
            pageNo++;
            mUsedCarListRequest.setPageNo(pageNo);
            mPresenter.getUsedCarList(mUsedCarListRequest);
        });

        //点击车辆跳转详情
        mUsedCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), UsedCarDetailActivity.class);
            // The detail screen receives only the car id and looks up the rest itself.
            intent.putExtra("EXTRA_KEY_CAR_ID", mUsedCarList.get(position).getId());
            startActivity(intent);
        });

        //搜索栏逻辑
        etUsedCarSearch.setOnEditorActionListener((v, actionId, event) -> {
                    // Runs on the keyboard's search action or on a hardware Enter, which arrives
                    // as an unspecified action with a key event; any other action leaves the
                    // request unchanged.
                    boolean bool = actionId == EditorInfo.IME_ACTION_SEARCH
                            || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null);
                    String keyWord = etUsedCarSearch.getText().toString().trim();
                    if (bool) {
                        pageNo = 0;
                        mUsedCarListRequest.setPageNo(pageNo);
                        // The keyword is trimmed first, so a blank box sends an empty name.
                        mUsedCarListRequest.setName(keyWord);
                        mPresenter.getUsedCarList(mUsedCarListRequest);
                    }
                    // Returning false leaves the action unconsumed, so the keyboard's default
                    // handling still runs.
                    return false;
                }

        );
    }

    @OnClick({R.id.iv_used_car_sell_cars, R.id.tv_used_car_address, R.id.rl_used_car_selected_sort, R.id.rl_used_car_selected_brand,
                R.id.rl_used_car_selected_price, R.id.rl_used_car_selected_screen})
    public void onViewClicked(View view) {
        // The sell-car and brand screens start through launchActivity with request code 0, and the
        // advanced filter starts with code 1 and gets the current request; onActivityResult tells
        // the two results apart by that code.
        switch (view.getId()) {
            case R.id.iv_used_car_sell_cars:
                //跳转到卖车
                Intent sellCarsIntent = new Intent(getContext(), UsedCarActivity.class);
                sellCarsIntent.putExtra("EXTRA_KEY_FRAGMENT", "EXTRA_KEY_USED_SELL_USED_CAR");
                launchActivity(sellCarsIntent);
                break;
            case R.id.tv_used_car_address:
                //定位
                requestLocationPermissions();
                break;
            case R.id.rl_used_car_selected_sort:
                showPopSortListView();
                break;
            case R.id.rl_used_car_selected_brand:
                Intent sortBrandIntent = new Intent(getContext(), UsedCarActivity.class);
                sortBrandIntent.putExtra("EXTRA_KEY_FRAGMENT", "EXTRA_KEY_USED_CAR_SORT_BRAND");
                launchActivity(sortBrandIntent);
                break;
            case R.id.rl_used_car_selected_price:
                showPopPriceListView();
                break;
            case R.id.rl_used_car_selected_screen:
                Intent selectedFragmentIntent = new Intent(getContext(), UsedCarActivity.class);
                selectedFragmentIntent.putExtra("EXTRA_KEY_FRAGMENT", "EXTRA_KEY_USED_CAR_HIGHER_FILTER");
                selectedFragmentIntent.putExtra("EXTRA_KEY_USED_CAR_REQUEST_BODY", mUsedCarListRequest);
                startActivityForResult(selectedFragmentIntent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        tvUsedCarAddress.setText("鹰潭市");
        tvUsedCarAddress.setEnabled(false);
    }

    @Override
    public void onGetUsedCarDetailData(UsedCarDetailResult result) {

    }

    @Override
    public void onSortGetUsedBrandResult(List<UsedCarBrandResult> result) {

    }

    @Override
    public void showLoading() {
        mLoadDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadDialog.dismiss();
    }

    /**
     * The presenter calls this when no more pages remain. It re-enables refresh and marks
     * load-more as having no more data; the next refresh clears that mark through
     * setNoMoreData(false).
     */
    @Override
    public void killMyself() {
        srlUsedCar.setEnableRefresh(true);
        srlUsedCar.finishLoadMoreWithNoMoreData();
        Timber.e("~没有数据了");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A "refresh" message ends a refresh and re-enables load-more; any other message is taken
        // as the end of a load-more and re-enables refresh.
        if (StringUtils.equals(message, refreshStr)) {
            srlUsedCar.setNoMoreData(false);
            srlUsedCar.finishRefresh();
            srlUsedCar.setEnableLoadMore(true);
        } else {
            srlUsedCar.finishLoadMore();
            srlUsedCar.setEnableRefresh(true);
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public FragmentActivity onGetActivity() {
        return getActivity();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //requestCode==前面那个requstCode    resultCode==正常就是RESULT_OK
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            //获取传来的值
            int id = data.getIntExtra("EXTRA_ID", -1);
            String name = data.getStringExtra("Extra_Name");
            boolean type = data.getBooleanExtra("EXTRA_CHOOSE_TYPE", false);
            tvUsedCarSelectedBrand.setText(name);
            if (type) {
                //车系不为空
                int mModelId = data.getIntExtra("EXTRA_MODULE_ID", -1);
                mUsedCarListRequest.setBrandId(id);
                mUsedCarListRequest.setBrandModelId(mModelId);
            } else {
                //车系为空（查询整个品牌）
                mUsedCarListRequest.setBrandId(id);
                mUsedCarListRequest.setBrandModelId(0);
            }
            requestDataMethod();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //筛选界面回值
                Bundle bundle = data.getBundleExtra("EXTRA_KEY_REQUEST");
                UsedCarListRequest mRequerBody = (UsedCarListRequest) bundle.getSerializable("EXTRA_KEY_REQUEST_BODY");
                if (mRequerBody != null) {
                    mUsedCarListRequest.setTypeCx(mRequerBody.getTypeCx());
                    mUsedCarListRequest.setTypeBsx(mRequerBody.getTypeBsx());
                    mUsedCarListRequest.setMinCl(mRequerBody.getMinCl());
                    mUsedCarListRequest.setMaxCl(mRequerBody.getMaxCl());
                    mUsedCarListRequest.setMaxLc(mRequerBody.getMaxLc());
                    mUsedCarListRequest.setMinLc(mRequerBody.getMinLc());
                    mUsedCarListRequest.setMinPl(mRequerBody.getMinPl());
                    mUsedCarListRequest.setMaxPl(mRequerBody.getMaxPl());
                    mUsedCarListRequest.setTypeFdj(mRequerBody.getTypeFdj());
                    mUsedCarListRequest.setTypePfbz(mRequerBody.getTypePfbz());
                    mUsedCarListRequest.setTypeRllx(mRequerBody.getTypeRllx());
                    mUsedCarListRequest.setTypeCslx(mRequerBody.getTypeCslx());
                    mUsedCarListRequest.setTypeZws(mRequerBody.getTypeZws());
                    mUsedCarListRequest.setTypeGb(mRequerBody.getTypeGb());
                    mUsedCarListRequest.setTypeQd(mRequerBody.getTypeQd());
                    requestDataMethod();
                }
            }
        }
    }
    /**
     * Shared reload after a picker returns: back to the first page with the current filters.
     */
    private void requestDataMethod() {
        pageNo = 0;
        mUsedCarListRequest.setPageNo(pageNo);
        mPresenter.getUsedCarList(mUsedCarListRequest);
    }

    @SuppressLint("CheckResult")
    public void requestLocationPermissions() {
        mRxPermissions
                .request(android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        //执行定位
                        myLocation();
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }

    /**
     * 点击我的位置  定位当前位置
     */
    public void myLocation() {
        // Shows a placeholder while waiting. The callback ignores null results and any result that
        // is not a network fix, so in those cases the label keeps the placeholder.
        tvUsedCarAddress.setText("正在定位");
        BaiDuLocationUtils.getInstance().requestLocation(location -> {
            if (location == null) {
                return;
            }
            if (location.getLocType() != BDLocation.TypeNetWorkLocation) {
                //只处理网络定位结果  161
                return;
            }
            //保存定位城市
            String cityName = location.getCity();
            // Saves the city under SParamKey.CITY_NAME, then enlarges the label and strips the
            // character 市, e.g. "X市" shows as "X".
            SPUtils.getInstance().put(SParamKey.CITY_NAME, cityName);

            tvUsedCarAddress.setTextSize(18);
            tvUsedCarAddress.setText(cityName.replace("市", ""));

        }, getContext());
    }

    private void showPopPriceListView() {
        View priceContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wash_service_list, null);
        handlePriceListView(priceContentView);
        // Opens the price popup at full width just below mQtbMine with a dimmed background, and
        // keeps it in mListPopWindow so its buttons can dismiss it.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(priceContentView)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(mQtbMine, 0, 0);
    }

    private void handlePriceListView(View priceContentView) {
        //初始化列表内容
        RecyclerView priceListView = (RecyclerView) priceContentView.findViewById(R.id.rv_dialog_choice_wash_service);
        TextView rvPriceReset = (TextView) priceContentView.findViewById(R.id.tv_reset_choice);
        TextView rvPricFinish = (TextView) priceContentView.findViewById(R.id.tv_finish);
        // Three-column grid. A new MyAdapter is built on each opening, but it wraps the same
        // injected list, so earlier checks stay visible.
        priceListView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new MyAdapter(R.layout.recycle_item_used_car_price, mUsedCarPriceList);
        mAdapter.bindToRecyclerView(priceListView);
        //reset  finish按钮事件
        rvPriceReset.setOnClickListener(v -> {
            tvUsedCarSelectedPrice.setText("价格");
            pageNo = 0;
            mUsedCarListRequest.setMaxPrice(0.0);
            mUsedCarListRequest.setMinPrice(0.0);
            mUsedCarListRequest.setPageNo(pageNo);
            mPresenter.getUsedCarList(mUsedCarListRequest);
            mListPopWindow.dissmiss();
        });
        // Finish closes the popup first and then sends one request for each checked range. The
        // click handler keeps at most one range checked, so at most one request goes out; with
        // none checked, nothing is sent and the label stays as it was.
        rvPricFinish.setOnClickListener(v -> {
            mListPopWindow.dissmiss();
            for (int i = 0; i < mUsedCarPriceList.size(); i++) {
                if (mUsedCarPriceList.get(i).isCheck()) {
                    tvUsedCarSelectedPrice.setText(mUsedCarPriceList.get(i).getName());
                    //按选中价格区间请求数据
                    pageNo = 0;
                    mUsedCarListRequest.setMaxPrice(mUsedCarPriceList.get(i).getMaxPrice());
                    mUsedCarListRequest.setMinPrice(mUsedCarPriceList.get(i).getMinPrice());
                    mUsedCarListRequest.setPageNo(pageNo);
                    mPresenter.getUsedCarList(mUsedCarListRequest);
                }
            }
        });
        // Single choice: tapping position 2 of six sets only bean 2 checked and clears the other
        // five, then redraws every row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cb_user_car_price) {
                //单选：只保留点击项的勾选
                for (int i = 0; i < mUsedCarPriceList.size(); i++) {
                    if (i == position) {
                        //选中
                        mUsedCarPriceList.get(i).setCheck(true);
                    } else {
                        mUsedCarPriceList.get(i).setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds each price bean to a checkbox row and registers the checkbox as a child click target,
     * so taps reach the item-child listener set in handlePriceListView.
     */
    class MyAdapter extends BaseQuickAdapter<UsedCarPriceBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<UsedCarPriceBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UsedCarPriceBean item) {
            CheckBox mRecycleItemUserCarPrice = helper.getView(R.id.cb_user_car_price);
            mRecycleItemUserCarPrice.setText(item.getName());
            // Both branches set the checked state explicitly because rows are reused and would
            // otherwise show a previous row's state.
            if (item.isCheck()) {
                mRecycleItemUserCarPrice.setChecked(true);
            } else {
                mRecycleItemUserCarPrice.setChecked(false);
            }
            helper.addOnClickListener(R.id.cb_user_car_price);
        }
    }

    private void showPopSortListView() {
        View sortContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_used_car_sort, null);
        handleSortListView(sortContentView);
        // Same full-width drop-down below mQtbMine as the price popup, kept in mListPopWindow for
        // dismissal.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(sortContentView)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(mQtbMine, 0, 0);
    }

    private void handleSortListView(View sortContentView) {
        MultiLineRadioGroup rvUsedCarSort = sortContentView.findViewById(R.id.rg_used_car_sort);
        TextView rvSortReset = (TextView) sortContentView.findViewById(R.id.tv_reset_choice);
        TextView rvSortFinish = (TextView) sortContentView.findViewById(R.id.tv_finish);
        //初始化列表内容
        for (String item : mSortStrings) {
            rvUsedCarSort.append(item);
        }
        //恢复上次选中项，默认第一个
        rvUsedCarSort.setItemChecked(mSortCheckPosition);
        rvUsedCarSort.setOnCheckChangedListener((groupView, position, value) -> {
            // Tracks the current choice so the next opening restores it.
            mSortCheckPosition = position;
        });
        //reset finish按钮事件
        rvSortReset.setOnClickListener(v -> {
            // Reset sets dage to 0 on page 0, reloads and closes the popup.
            pageNo = 0;
            mUsedCarListRequest.setPageNo(pageNo);
            mUsedCarListRequest.setDage(0);
            mPresenter.getUsedCarList(mUsedCarListRequest);
            mListPopWindow.dissmiss();
        });
        rvSortFinish.setOnClickListener(v -> {
            // Reads the first checked index. Index 0 sends no request; any other index i becomes
            // dage i, e.g. the third label sends 2.
            int checkedPosition = rvUsedCarSort.getCheckedItems()[0];
            if (checkedPosition != 0) {
                pageNo = 0;
                mUsedCarListRequest.setPageNo(pageNo);
                mUsedCarListRequest.setDage(checkedPosition);
                mPresenter.getUsedCarList(mUsedCarListRequest);
            }
            mListPopWindow.dissmiss();
        });
    }
}
