/*
 * Shows one merchant's details for a vehicle inspection booking, and lets the user pick a service
 * package and go on to payment, call the merchant, or navigate to the shop. initData reads the
 * merchant from the arguments and fills the views. It also asks the presenter for user info and
 * the package list, starts the location permission request and initialises the Baidu navigation
 * engine. onGetServiceList later fills the package tags and preselects the first one, and tag taps
 * change the selection. The chosen id and price are shared with launchActivity through
 * checkServiceId and mPayPrice. myLocation builds the route nodes that startNav needs, and
 * navigation starts only once hasInitSuccess is set and a start node exists.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerCheckComponent;
import com.renraren.tracking.mvp.contract.CheckContract;
import com.renraren.tracking.mvp.http.entity.result.CheckShopServiceResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.PayOrderResult;
import com.renraren.tracking.mvp.map.GuideActivity;
import com.renraren.tracking.mvp.presenter.CheckPresenter;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;
import com.renraren.tracking.utils.BaiDuLocationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 审车 商家详情信息
 */
public class CheckShopDetailFragment extends BaseSwipeBackFragment<CheckPresenter> implements CheckContract.View {

    /**
     * Bundle key under which the route start node is passed to GuideActivity when route planning
     * succeeds.
     */
    public static final String ROUTE_PLAN_NODE = "routePlanNode";
    @BindView(R.id.qtb_check_detail)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_shop_name)
    TextView mShopNameTv;
    @BindView(R.id.tv_shop_address)
    TextView mShopAddressTv;
    @BindView(R.id.iv_shop_detail)
    ImageView mShopDetail;
    @BindView(R.id.iv_guide_map)
    ImageView mGuildIv;
    @BindView(R.id.tv_shop_phone)
    TextView mShopPhoneTv;
    @BindView(R.id.tv_car_license)
    TextView mLicenseTv;
    @BindView(R.id.rg_shop_service)
    TagFlowLayout mRadioGroup;
    @BindView(R.id.qbtn_settle)
    QMUIRoundButton mSettleBtn;

    /**
     * checkServiceId stays 0 until a package is preselected or tapped, and the settle button
     * treats 0 as nothing chosen; mPayPrice holds that package's price in whole units, member or
     * regular depending on the stored VIP flag.
     */
    private int checkServiceId, mPayPrice;
    /**
     * When true the settle button and the package tags are hidden, so the page only shows merchant
     * info and navigation.
     */
    private boolean mIsSelectCheck;
    private TagsServiceAdapter mTagsServiceAdapter;
    /**
     * Replaced by the merchant from the arguments in initData; the default object only keeps the
     * field non-null before that.
     */
    private MerchantListResult mMerchantListResult = new MerchantListResult();

    private String mLicenseNumber;
    /**
     * Read from preferences with -1 when no car type is stored, and sent unchanged with the
     * package list request.
     */
    private int mCarType;
    private RxPermissions mRxPermissions;

    /**
     * Holds the same list instance the tag adapter shows, so a tapped tag position indexes
     * straight into it.
     */
    private List<CheckShopServiceResult> mCheckShopServiceResultList = new ArrayList<>();

    // 定位相关
    private LocationManager mLocationManager;

    // 导航所需权限
    private final static String authBaseArr[] = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request code sent with authBaseArr when the navigation permissions are missing.
     */
    private final static int authBaseRequestCode = 1;
    // 末端坐标
    private BNRoutePlanNode eNode;
    // 起始坐标
    private BNRoutePlanNode sNode;
    /**
     * External storage root, or null when storage is not mounted; the navigation engine and TTS
     * are given the APP_FOLDER_NAME folder under it.
     */
    private String mSDCardPath = null;
    private static final String APP_FOLDER_NAME = "BaiDuNav";

    /**
     * Set once the navigation engine reports ready or was already initialised; the guide icon only
     * starts route planning when this is true.
     */
    private boolean hasInitSuccess = false;

    /**
     * Sets the fields directly and also stores both values in the arguments Bundle, so a fragment
     * recreated by the system gets them back in initData; the merchant therefore has to be
     * Serializable.
     */
    public static CheckShopDetailFragment newInstance(MerchantListResult mMerchantListResult, boolean mIsSelectCheck) {
        CheckShopDetailFragment fragment = new CheckShopDetailFragment();
        fragment.mMerchantListResult = mMerchantListResult;
        fragment.mIsSelectCheck = mIsSelectCheck;
        Bundle args = new Bundle();
        args.putSerializable("ARG_MERCHANT", mMerchantListResult);
        args.putBoolean("ARG_IS_SELECT_CHECK", mIsSelectCheck);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCheckComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_check_shop_detail, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Argument values replace the fields; the boolean falls back to the current field value
        // when its key is absent.
        if (getArguments() != null) {
            mMerchantListResult = (MerchantListResult) getArguments().getSerializable("ARG_MERCHANT");
            mIsSelectCheck = getArguments().getBoolean("ARG_IS_SELECT_CHECK", mIsSelectCheck);
        }
        mTopBar.setTitle("商家详情");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().onBackPressed());// 点击返回箭头退出当前 Fragment

        mPresenter.requestUserInfo();   // 获取用户信息

        requestLocationPermissions();   // 获取定位权限

        if (mIsSelectCheck) {
            mSettleBtn.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.GONE);
        }

        // The engine is only initialised when the storage folder exists or could be made;
        // otherwise hasInitSuccess stays false and tapping the guide icon only shows the planning
        // tip.
        if (initDirs()) {
            initNavi();
        }

        /**
         * 当不需要导航的时候，
         * 需要调用 BaiduNaviManagerFactory.getRouteResultManager().onCreate(Context context)
         * 内置MapView的生命周期
         */
        initLocation();
        BaiduNaviManagerFactory.getRouteResultManager().onCreate(getContext());

        GlideArms.with(mContext)
                .load(mMerchantListResult.getMchImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mShopDetail);

        mShopNameTv.setText(mMerchantListResult.getMchName());
        mShopAddressTv.setText("地址：" + mMerchantListResult.getMchAddress());
        mShopPhoneTv.setText("联系电话：" + mMerchantListResult.getMchPhoneNo());

        // License number and car type come from preferences, not from the merchant; an empty or
        // missing number shows a no-car-added text instead.
        mLicenseNumber = SPUtils.getInstance().getString(SParamKey.SP_CAR_NUMBER);
        mCarType = SPUtils.getInstance().getInt(SParamKey.SP_CAR_TYPE, -1);

        if (StringUtils.isEmpty(mLicenseNumber)) {
            mLicenseTv.setText("您的车牌号：" + "暂未添加车辆");
        } else {
            mLicenseTv.setText("您的车牌号：" + mLicenseNumber);
        }

        // The reply arrives in onGetServiceList, which builds the package tags.
        mPresenter.getCheckShopServiceList(mMerchantListResult.getId(), mCarType);  // 请求服务项目

        mSettleBtn.setOnClickListener(v -> {

                // Zero means no package is selected, as when the package list came back empty or
                // has not arrived yet.
                if(checkServiceId == 0){
                    showMessage("请选择套餐");
                }else {
                    // launchActivity adds the pay type, package id and price to this intent before
                    // starting it.
                    launchActivity(new Intent(getContext(), PayOrderActivity.class));

                }

        });

        mGuildIv.setOnClickListener(view -> {
            if (hasInitSuccess) {
                startNav();
            } else {
                showMessage("路线规划中");
            }
        });

        // Each tap records the tapped package's id and price, then marks only that item checked
        // and refreshes the adapter, so the tags behave as a single-choice group; returning true
        // consumes the tap.
        mRadioGroup.setOnTagClickListener((view, position, parent) -> {

            checkServiceId = mCheckShopServiceResultList.get(position).getId();

            // Price follows the stored VIP flag; intValue() drops any fraction, so a price of 99.5
            // would be sent as 99.
            if (SPUtils.getInstance().getBoolean(SParamKey.IS_VIP_USER)) {
                //是会员的服务价格
                mPayPrice = mCheckShopServiceResultList.get(position).getPriceVip().intValue();
            } else {
                mPayPrice = mCheckShopServiceResultList.get(position).getPrice().intValue();
            }


            // For example, tapping position 2 of 4 items leaves item 2 checked and items 0, 1 and
            // 3 unchecked.
            for (int i = 0; i < mCheckShopServiceResultList.size(); i++) {
                if (i == position) {
                    mCheckShopServiceResultList.get(i).setCheck(true);
                } else {
                    mCheckShopServiceResultList.get(i).setCheck(false);
                }
            }

            mTagsServiceAdapter.notifyDataChanged();
            return true;
        });

    }

    @OnClick(R.id.ll_year_check_attention)
    public void onClick(View view) {
        showAttentionDialog();
    }


    /**
     * Tapping the phone line first asks for CALL_PHONE and dials only if it is granted.
     */
    @OnClick(R.id.tv_shop_phone)
    public void onCallPhoneClick(View view) {
        requestPermissions();
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which is why the
     * CALL_PHONE permission must be granted before this runs.
     */
    public void callPhone(String phoneNumber) {

        Intent intent = new Intent(Intent.ACTION_CALL); //意图：拨打电话

        intent.setData(Uri.parse("tel:" + phoneNumber));

        startActivity(intent);
    }

    /**
     * 申请电话权限
     */
    private void requestPermissions() {
        // This no-argument method is separate from Fragment.requestPermissions(String[], int),
        // which initNavi calls for the navigation permissions.
        mRxPermissions = new RxPermissions(this);// where this is an Activity or Fragment instance
        mRxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) { // Always true pre-M
                        callPhone(mMerchantListResult.getMchPhoneNo());
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }


    /**
     * 显示年审注意事项
     */
    private void showAttentionDialog() {
        // Opens at the bottom of the screen; only a click on the close icon dismisses it, and
        // other clicks inside are ignored.
        final DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setGravity(Gravity.BOTTOM)
                .setContentHolder(new ViewHolder(R.layout.dialog_year_check_attention))
                .setOnClickListener((dialog12, view) -> {
                    if (view.getId() == R.id.iv_year_check_close_dialog) {
                        dialog12.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The tip closes itself after 1500 ms; new Handler() binds to the calling thread's looper,
        // so this must be called on a thread that has one, such as the main thread.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(3)
                .setTipWord(message)
                .create();
        tipDialog.show();
        new Handler().postDelayed(() -> tipDialog.dismiss(), 1500);
    }

    /**
     * Works like showMessage but with icon type 4; route planning uses it for its progress tips.
     */
    public void showMessage2(@NonNull String message) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(4)
                .setTipWord(message)
                .create();
        tipDialog.show();
        new Handler().postDelayed(() -> tipDialog.dismiss(), 1500);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Every intent passed here gets these extras, so the pay screen receives the selected
        // package id and its price.
        intent.putExtra(Constant.PAY_TYPE, PayOrderActivity.CHECK_ORDER_PAY);
        intent.putExtra("EXTRA_KEY_CHECK_TYPE_ID", checkServiceId); // 商家服务项目的id
        intent.putExtra("EXTRA_KEY_CHECK_ORDER_PRICE", mPayPrice); // 商家服务项目的金额
        startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 获取服务项目
     */
    @Override
    public void onGetServiceList(List<CheckShopServiceResult> checkShopServiceResultList) {

        // Keeps the received list itself; with an empty list no adapter is set and checkServiceId
        // keeps its previous value.
        this.mCheckShopServiceResultList = checkShopServiceResultList;
        if (mCheckShopServiceResultList.size() > 0) {
            // Preselects the first package so the settle button works without a tap, storing its
            // id and price the same way a tag tap does.
            mCheckShopServiceResultList.get(0).setCheck(true);
            mTagsServiceAdapter = new TagsServiceAdapter(mCheckShopServiceResultList);
            mRadioGroup.setAdapter(mTagsServiceAdapter);
            checkServiceId = checkShopServiceResultList.get(0).getId();
            if (SPUtils.getInstance().getBoolean(SParamKey.IS_VIP_USER)) {
                //是会员的服务价格
                mPayPrice = checkShopServiceResultList.get(0).getPriceVip().intValue();
            } else {
                mPayPrice = checkShopServiceResultList.get(0).getPrice().intValue();
            }
        }
    }

    @Override
    public void onGetUserInfo(LoginResult loginResult) {

    }

    @Override
    public void onGetPayOrderInfo(PayOrderResult payOrderResult) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public Activity getActivityImp() {
        // initLocation uses this host activity to obtain the location service.
        return getActivity();
    }

    /**
     * 内部TagFlowLayout的Adapter
     */
    class TagsServiceAdapter extends TagAdapter<CheckShopServiceResult> {
        public TagsServiceAdapter(List<CheckShopServiceResult> data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, CheckShopServiceResult s) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.include_radio_selected_service, parent, false);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_check_detail);
            checkBox.setText(s.getName() + " 普通用户" + s.getPrice() + "元" + " 会员" + s.getPriceVip() + "元");
            checkBox.setChecked(s.isCheck());
            return view;
        }
    }

    /**
     * =================
     * 请求定位权限
     * =================
     */
    private void requestLocationPermissions() {

        // A granted result starts a Baidu location fix in myLocation, which sets the route nodes
        // that startNav needs.
        new RxPermissions(this)
                .request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) { // Always true pre-M
                        myLocation();
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }

    // =========================导航相关=========================

    /**
     * 初始化文件夹
     */
    private boolean initDirs() {
        // Returns false only when storage is not mounted or mkdir throws.
        mSDCardPath = getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * 获取sdcard路径
     */
    private String getSdcardDir() {
        // Compares the storage state with MEDIA_MOUNTED ignoring case; any other state gives null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * 初始化导航
     */
    private void initNavi() {

        // 申请权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // On Android 6.0 and later, if storage or fine location permission is missing, the
            // system request is shown and this call ends without initialising the engine, so
            // hasInitSuccess stays false.
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }

        // An engine that is already initialised is reused and just marked ready.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            hasInitSuccess = true;
            return;
        }
        // The outcome arrives through the listener; only initSuccess sets hasInitSuccess and then
        // starts TTS, while initFailed leaves the flag false.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(getContext(), mSDCardPath, APP_FOLDER_NAME,
                new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        if (0 != status) {
                            String result = "key校验失败, " + msg;
                        }
                    }

                    @Override
                    public void initStart() {
                    }

                    @Override
                    public void initSuccess() {
                        Log.e("TAG", "百度导航引擎初始化成功");
                        hasInitSuccess = true;
                        // 初始化tts
                        initTTS();
                    }

                    @Override
                    public void initFailed(int status) {
                    }
                });
    }


    /**
     * 初始化TTS
     */
    private void initTTS() {
        // 使用内置TTS
        BaiduNaviManagerFactory.getTTSManager().initTTS(getContext(), getSdcardDir(), APP_FOLDER_NAME,
                "YOUR_TTS_APP_ID");
    }

    /**
     * 判断导航所需的基础权限
     */
    private boolean hasBasePhoneAuth() {
        // Returns false at the first permission in authBaseArr not granted to this package.
        PackageManager pm = this.getContext().getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getContext().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Passed to requestLocationUpdates; its callbacks are empty, so the route nodes come only from
     * the Baidu fix in myLocation.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    private void initLocation() {

        // Registers for updates only if fine or coarse location is granted; otherwise it shows a
        // toast and returns.
        mLocationManager = (LocationManager) getActivityImp().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {

            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), "没有权限", Toast.LENGTH_SHORT).show();
                return;
            }

            // Uses the network provider with a minimum of 1000 ms and 1000 m between updates;
            // onDestroy removes the listener.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1000, mLocationListener);
        }


    }

    /**
     * 算路并在成功后进入导航页面
     */
    private void routePlanToNavi(BNRoutePlanNode sNode, BNRoutePlanNode eNode) {
        // The route list holds the start node first and the end node second.
        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(sNode);
        list.add(eNode);
        // A fixed car number is written to the navigation settings before every route plan.
        BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(getContext(),"粤B66666");


        // The handler is bound to the main looper, so handleMessage runs on the main thread where
        // it shows tips and starts GuideActivity.
        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(list,
                1, null,
                new Handler(Looper.getMainLooper()) {

                    @Override
                    public void handleMessage(Message msg) {

                        switch (msg.what) {
                            // Message 1000 only shows a progress tip and leaves the handler
                            // registered for later messages.
                            case 1000:
                                //开始算路
                                showMessage2("计算路程...");
                                break;
                            // Messages 1003 and 8000 both end the request, so each one unregisters
                            // the handler from the route plan manager.
                            case 1003:
                                showMessage("规划路程失败");
                                BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                break;
                            case 8000:
                                //算路成功，跳转至诱导页面。
                                showMessage2("开始导航");
                                Intent intent1 = new Intent(getContext(), GuideActivity.class);
                                Bundle bundle1 = new Bundle();
                                // mStartNode is the same node as sNode, since both are set in the
                                // same myLocation callback.
                                bundle1.putSerializable(ROUTE_PLAN_NODE, mStartNode);
                                intent1.putExtras(bundle1);
                                startActivity(intent1);
                                BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                break;
                            // Message 1002 carries a Bundle in msg.obj, and its traffic limit info
                            // is only logged.
                            case 1002:
                                Bundle extras = (Bundle) msg.obj;
                                if (extras != null) {
                                    String info = extras.getString("traffic_limit_info");
                                    Log.d("OnSdkDemo", "info = " + info);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * 开始导航
     */
    public void startNav() {
        // Needs a start node with nonzero coordinates from myLocation; eNode is built in the same
        // callback, so it is set whenever sNode is.
        if (sNode != null && sNode.getLatitude() != 0 && sNode.getLongitude() != 0) {
            routePlanToNavi(sNode, eNode);
        } else {
            showMessage("正在定位当前位置");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从后台返回之后，恢复地图更新
        BaiduNaviManagerFactory.getMapManager().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面处于后台时暂停地图更新
        BaiduNaviManagerFactory.getMapManager().onPause();
    }

    // 起点坐标
    private BNRoutePlanNode mStartNode = null;

    /**
     * 定位当前位置
     */
    private void myLocation() {

        // A null result or any fix that is not a network location is ignored, so only a network
        // fix sets the nodes; the start node is named by the current address.
        BaiDuLocationUtils.getInstance().requestLocation(bdLocation -> {
            if (bdLocation == null) {
                return;
            }
            if (bdLocation.getLocType() != BDLocation.TypeNetWorkLocation) {
                return;
            }
            double mLatitude = bdLocation.getLatitude();
            double mLongitude = bdLocation.getLongitude();

            sNode = new BNRoutePlanNode.Builder()
                    .latitude(mLatitude)
                    .longitude(mLongitude)
                    .name(bdLocation.getAddrStr())
                    .description(bdLocation.getAddrStr())
                    .coordinateType(3)
                    .build();

            // The end node uses the merchant's stored latitude, longitude and name, with the same
            // coordinate type 3 as the start node.
            eNode = new BNRoutePlanNode.Builder()
                    .latitude(mMerchantListResult.getMchlat())
                    .longitude(mMerchantListResult.getMchLng())
                    .name(mMerchantListResult.getMchName())
                    .description(mMerchantListResult.getMchName())
                    .coordinateType(3)
                    .build();

            mStartNode = sNode;
        }, getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the network updates registered in initLocation; the manager is null if
        // initLocation never ran.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

}
