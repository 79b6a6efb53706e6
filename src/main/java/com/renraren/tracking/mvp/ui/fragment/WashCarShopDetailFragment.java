/*
 * Shows the details of one merchant and lets the user pick a wash service, pay for it, call the
 * merchant or navigate there. The merchant comes from newInstance, or from the fragment arguments
 * when the field is empty. Dagger injects the presenter and the service list. The presenter then
 * loads user info and this merchant's services. The selection (price, service id, type id) is
 * written by showLoading or by the picker, and read by launchActivity when the settle button opens
 * PayOrderActivity. Navigation has two async parts: the Baidu navigation engine must report init
 * success, and myLocation must build the route nodes. Only then does the guide button plan a
 * route.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerWashCarComponent;
import com.renraren.tracking.mvp.contract.WashCarContract;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.mvp.map.GuideActivity;
import com.renraren.tracking.mvp.presenter.WashCarPresenter;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;
import com.renraren.tracking.utils.AmountUtils;
import com.renraren.tracking.utils.BaiDuLocationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WashCarShopDetailFragment extends BaseSwipeBackFragment<WashCarPresenter> implements WashCarContract.View {


    /**
     * Injected through the members injector rather than created here. onClick and showLoading
     * check its size, and the picker reads entries by index, so it must be non-null before any of
     * them run.
     */
    @Inject
    List<WashStoreServiceList> mWashStoreServiceLists;
    @BindView(R.id.qtb_wash_car_detail)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_shop_detail)
    ImageView mShopDetail;
    @BindView(R.id.tv_shop_name)
    TextView mShopNameTv;
    @BindView(R.id.tv_shop_address)
    TextView mShopAddressTv;
    @BindView(R.id.tv_shop_content)
    TextView mShopServiceTv;
    @BindView(R.id.tv_shop_detail_choose_type)
    TextView mChooseTypeTv;
    @BindView(R.id.iv_shop_phone)
    ImageView mShopPhoneIv;
    @BindView(R.id.iv_guide_map)
    ImageView mGuildIv;
    @BindView(R.id.tv_service_price)
    TextView mServicePriceTv;
    @BindView(R.id.tv_service_vip)
    TextView mServiceVipPriceTv;
    @BindView(R.id.tv_vip_hint)
    TextView mVipHintTv;

    /**
     * Rebuilt on every tap of the service row, so it always reflects the current list.
     */
    private OptionsPickerView mTradeOptionsPickerBuilder;
    /**
     * Id of the chosen service. Its default 0 is what onSettleClick treats as "no service chosen".
     */
    private int washServiceServiceId;
    private int serviceTypeId;
    /**
     * Price passed to payment. It is the VIP price when the IS_VIP_USER preference is true,
     * otherwise the normal price, and it is set together with the two ids.
     */
    private int mPayPrice;
    private RxPermissions mRxPermissions;
    /**
     * Set directly by newInstance. When the fragment is re-created without it, initData restores
     * it from the "ARG_MERCHANT" argument.
     */
    private MerchantListResult mMerchantListResult;

    private static final String APP_FOLDER_NAME = "BaiDuNav";

    /**
     * Storage root found by initDirs and passed to the navigation engine. It is null when external
     * storage is not mounted, and then initNavi is skipped.
     */
    private String mSDCardPath = null;

    /**
     * Becomes true when the engine is already inited or its listener reports success. Only then
     * does the guide button start route planning.
     */
    private boolean hasInitSuccess = false;

    /**
     * Set when the navigation engine's initialisation fails. The guide button then shows this
     * text instead of the route planning message.
     */
    private String mNaviInitError = null;

    /**
     * Request code that onRequestPermissionsResult checks before retrying initNavi.
     */
    private static final int authBaseRequestCode = 1;
    /**
     * Permissions that hasBasePhoneAuth checks one by one before the engine is initialised.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };


    /**
     * Keeps the merchant both in the field and as a serializable argument, so initData can recover
     * it. The key must match the one read there.
     */
    public static WashCarShopDetailFragment newInstance(MerchantListResult merchantListResult) {
        WashCarShopDetailFragment mWashCarShopDetailFragment = new WashCarShopDetailFragment();
        mWashCarShopDetailFragment.mMerchantListResult = merchantListResult;
        Bundle args = new Bundle();
        args.putSerializable("ARG_MERCHANT", merchantListResult);
        mWashCarShopDetailFragment.setArguments(args);
        return mWashCarShopDetailFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter and mWashStoreServiceLists. It has to run before initData, which calls
        // the presenter straight away.
        DaggerWashCarComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wash_car_shop_detail, container, false);
        // Returns the inflated layout wrapped by the base class's swipe-back helper.
        return attachToSwipeBack(view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The field survives only on the instance newInstance built; otherwise the serialized copy
        // from the arguments is used.
        if (mMerchantListResult == null && getArguments() != null) {
            mMerchantListResult = (MerchantListResult) getArguments().getSerializable("ARG_MERCHANT");
        }
        mTopBar.setTitle("商家详情");
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> getActivity().onBackPressed());
        // setData ignores its argument and reads mMerchantListResult, so the merchant must be
        // resolved above first.
        setData(null);
        mPresenter.requestUserInfo();
        // Requests the services for this merchant's id. The picker and showLoading later read
        // mWashStoreServiceLists.
        mPresenter.getShopsServiceList(mMerchantListResult.getId());
    }

    @Override
    public void setData(@Nullable Object data) {
        GlideArms.with(mContext).load(mMerchantListResult.getMchImg()).centerCrop().into(mShopDetail);
        mShopNameTv.setText(mMerchantListResult.getMchName());
        mShopAddressTv.setText("地址：" + mMerchantListResult.getMchAddress());
        mShopServiceTv.setText("营业时间：" + mMerchantListResult.getOpenHouse());
        // Asks for location permission; once it is granted, myLocation fills the start and end
        // route nodes asynchronously.
        requestLocationPermissions();

        // The engine is initialised only when a storage root exists. Without one, hasInitSuccess
        // stays false and mNaviInitError stays null, so the guide button keeps showing the
        // route-planning tip.
        if (initDirs()) {
            initNavi();
        }
        // Registers LocationManager updates, separately from the Baidu location used for the route
        // nodes.
        initLocation();

        // Sets up the engine's route result manager with this context when the views are filled.
        BaiduNaviManagerFactory.getRouteResultManager().onCreate(getContext());

        // Three cases. If the engine is ready, navigation starts. If init failed, its recorded
        // error text is shown. Otherwise init is still pending or was skipped, and a "route
        // planning" tip appears.
        mGuildIv.setOnClickListener(view -> {
            if (hasInitSuccess) {
                startNav();
            } else if (mNaviInitError != null) {
                showMessage(mNaviInitError);
            } else {
                showMessage("路线规划中");

            }
        });

        // The hint is set only when the preference flag is true; otherwise the layout's text
        // stays.
        if (SPUtils.getInstance().getBoolean(SParamKey.IS_VIP_USER)) {
            mVipHintTv.setText("您是会员，可享受会员价格");
        }
    }

    @OnClick(R.id.rl_shop_detail_choose_type)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_shop_detail_choose_type:
                // The picker opens only when there is at least one service, so options1 always
                // points at a real entry.
                if (mWashStoreServiceLists.size() > 0) {
                    showTradePickDialog();
                }
                break;
        }
    }

    @OnClick(R.id.qbtn_settle)
    public void onSettleClick(View view) {
        switch (view.getId()) {
            case R.id.qbtn_settle:
                // An unset id blocks payment until showLoading or the picker has stored a service.
                if (washServiceServiceId == 0) {
                    showMessage("请选择服务类型");
                } else {
                    // launchActivity adds the pay type, the selection and the merchant id to this
                    // intent before starting it.
                    launchActivity(new Intent(getContext(), PayOrderActivity.class));
                }
                break;
        }
    }

    @OnClick(R.id.iv_shop_phone)
    public void onCallPhoneClick(View view) {
        // CALL_PHONE is requested on every tap, and the call dialog appears only after it is
        // granted.
        requestPermissions();
    }

    public void callPhone(String phoneNum) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE is required beforehand.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    private void requestPermissions() {
        // The result stream emits once per request: true shows the merchant's number in a confirm
        // dialog, false shows a "permission denied" toast.
        mRxPermissions = new RxPermissions(WashCarShopDetailFragment.this);
        mRxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showCallPhoneDialog(mMerchantListResult.getMchPhoneNo());
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }

    private void showTradePickDialog() {

        List<String> mStringList = new ArrayList<>();

        // Names are copied in list order, so the picker's index maps back to the same position in
        // mWashStoreServiceLists.
        for (int i = 0; i < mWashStoreServiceLists.size(); i++) {
            mStringList.add(mWashStoreServiceLists.get(i).getName());
        }

        // Only the first wheel index is used. Picking index 2, for example, stores the third
        // service's price, id and type id, and shows its name and both prices.
        mTradeOptionsPickerBuilder = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            String selectProvince = mStringList.get(options1);
            mChooseTypeTv.setText(selectProvince);
            // Errors from reading the entry or formatting the amounts are caught and printed, so
            // they do not escape the picker callback.
            try {
                if (SPUtils.getInstance().getBoolean(SParamKey.IS_VIP_USER)) {
                    mPayPrice = mWashStoreServiceLists.get(options1).getPriceVip();
                } else {
                    mPayPrice = mWashStoreServiceLists.get(options1).getPrice();
                }
                washServiceServiceId = mWashStoreServiceLists.get(options1).getId();
                serviceTypeId = mWashStoreServiceLists.get(options1).getTypeId();
                mChooseTypeTv.setText(mWashStoreServiceLists.get(options1).getName());
                // Both the normal and the VIP price are displayed whichever one was stored in
                // mPayPrice; each is converted with AmountUtils.changeF2Y.
                mServicePriceTv.setText("￥" + AmountUtils.changeF2Y(Long.valueOf(mWashStoreServiceLists.get(options1).getPrice())));
                mServiceVipPriceTv.setText("￥" + AmountUtils.changeF2Y(Long.valueOf(mWashStoreServiceLists.get(options1).getPriceVip())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setTitleSize(16)//标题文字大小
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setContentTextSize(15)//滚轮文字大小
                .setLineSpacingMultiplier(2.0f)
                .build();

        // A single-column picker fed with the names built above.
        mTradeOptionsPickerBuilder.setPicker(mStringList);


        mTradeOptionsPickerBuilder.show();
    }

    @Override
    public void showLoading() {
        // Whenever the presenter calls this, the first service is preselected, so payment works
        // without opening the picker. Nothing happens when the list is empty.
        if (mWashStoreServiceLists.size() > 0) {
            try {
                if (SPUtils.getInstance().getBoolean(SParamKey.IS_VIP_USER)) {
                    mPayPrice = mWashStoreServiceLists.get(0).getPriceVip();
                } else {
                    mPayPrice = mWashStoreServiceLists.get(0).getPrice();
                }
                washServiceServiceId = mWashStoreServiceLists.get(0).getId();
                serviceTypeId = mWashStoreServiceLists.get(0).getTypeId();
                mChooseTypeTv.setText(mWashStoreServiceLists.get(0).getName());
                mServicePriceTv.setText("￥" + AmountUtils.changeF2Y(Long.valueOf(mWashStoreServiceLists.get(0).getPrice())));
                mServiceVipPriceTv.setText("￥" + AmountUtils.changeF2Y(Long.valueOf(mWashStoreServiceLists.get(0).getPriceVip())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fail-icon tip that closes itself after 1500 ms. The Handler is bound to the looper of
        // the thread calling this method.
        QMUITipDialog qmuiTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message)
                .create();
        qmuiTipDialog.show();
        new Handler().postDelayed(qmuiTipDialog::dismiss, 1500);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Every intent passed here gets these extras. The keys must match what PayOrderActivity
        // reads, and the values are whatever selection is current at the time of the call.
        intent.putExtra(Constant.PAY_TYPE, PayOrderActivity.WASH_SERVICE_ORDER_PAY);
        intent.putExtra("EXTRA_KEY_CHECK_TYPE_ID", washServiceServiceId);
        intent.putExtra("EXTRA_KEY_SERVICE_TYPE_ID", serviceTypeId);
        intent.putExtra("EXTRA_KEY_CHECK_ORDER_PRICE", mPayPrice);
        intent.putExtra(PayOrderActivity.SERVICE_MERCHANT_ID, mMerchantListResult.getId());
        startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void post(Runnable runnable) {

    }

    private void showCallPhoneDialog(String callPhone) {

        // The number is shown in the dialog's title view. Only a click on tv_call_sure dials, and
        // every click closes the dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_call_hot_line, null);
        TextView tvHotLine = view.findViewById(R.id.tv_call_hot_line_title);
        tvHotLine.setText(callPhone);

        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setGravity(Gravity.CENTER)
                .setContentHeight(QMUIDisplayHelper.dp2px(getContext(), 120))
                .setMargin(120, 0, 120, 0)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener((dialog1, v) -> {
                    switch (v.getId()) {
                        case R.id.tv_call_sure:
                            callPhone(callPhone);
                            dialog1.dismiss();
                            break;
                        default:
                            dialog1.dismiss();
                            break;
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public Activity getActivityImp() {
        return getActivity();
    }

    private boolean initDirs() {
        // Stores the storage root used by initNavi. Returns false when storage is not mounted or
        // when creating the folder throws.
        mSDCardPath = getSdcardDir();

        if (mSDCardPath == null) {
            return false;
        }
        // Folder under the storage root, named by APP_FOLDER_NAME, that is also passed to the
        // engine init and to the TTS init.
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

    private String getSdcardDir() {
        // External storage counts only when its state is exactly MEDIA_MOUNTED, compared without
        // regard to case.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * True only when every entry of authBaseArr is granted; returns false at the first one that is
     * missing.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = getContext().getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, getContext().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private LocationManager mLocationManager;

    /**
     * Its callbacks are empty. It is the object onDestroy must pass to removeUpdates to stop the
     * updates registered in initLocation.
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
        // The manager is looked up through the hosting activity. A null result skips registration
        // entirely.
        mLocationManager = (LocationManager) getActivityImp().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            //设置每秒获取一次location
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Reached when neither fine nor coarse location is granted; a "no permission"
                // toast shows and no updates are registered.
                Toast.makeText(getContext(), "没有权限", Toast.LENGTH_SHORT).show();
                return;
            }
            // Network provider, with a minimum interval of 1000 ms and a minimum distance of 1000
            // m between updates.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1000, mLocationListener);
        }
    }

    private void initNavi() {
        // On API 23 and above, missing permissions are requested and init stops here.
        // onRequestPermissionsResult calls initNavi again once they are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
        // An engine that is already initialised is reused without running init again.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            hasInitSuccess = true;
            return;
        }
        // Init is asynchronous: hasInitSuccess and mNaviInitError are set later by this listener,
        // so until then the guide button shows the pending tip.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(getContext(), mSDCardPath, APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                if (0 != status) {
                    String result = "key校验失败, " + msg;
                }
            }

            public void initSuccess() {
                Log.e("TAG", "百度导航引擎初始化成功");
                // TTS is set up only after the engine itself has reported success.
                hasInitSuccess = true;
                initTTS();
            }

            public void initStart() {
            }

            public void initFailed(int i) {
                // Stored so the guide button shows this failure text instead of the pending tip.
                mNaviInitError = "百度导航引擎初始化失败";
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only for this request code, and only when all the base permissions are now
        // granted and the storage folder is ready.
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth() && initDirs()) {
            initNavi();
        }
    }

    private void initTTS() {
        // Passes a fresh storage root lookup and the same folder name that the engine init used.
        BaiduNaviManagerFactory.getTTSManager().initTTS(getContext(), getSdcardDir(), APP_FOLDER_NAME, "YOUR_TTS_APP_ID");
    }

    public static final String ROUTE_PLAN_NODE = "routePlanNode";

    private BNRoutePlanNode sNode;

    private BNRoutePlanNode eNode;

    /**
     * Plans a route from the start node to the end node. Progress and results arrive as messages
     * to a Handler on the main looper.
     */
    private void routePlanToNavi(BNRoutePlanNode sNode, BNRoutePlanNode eNode) {
        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(sNode);
        list.add(eNode);
        BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(getContext(), "粤B66666");
        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(list, 1, null, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // For 1000 a progress tip shows. For 8000 GuideActivity starts with mStartNode and
                // the handler is unregistered. For 1003 a failure tip shows and the handler is
                // unregistered. For 1002 any traffic limit info is logged.
                switch (msg.what) {
                    case 1000:
                        showMessage2("计算路程...");
                        break;
                    case 8000:
                        showMessage2("开始导航");
                        Intent intent = new Intent(getContext(), GuideActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ROUTE_PLAN_NODE, mStartNode);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                        break;
                    case 1003:
                        showMessage("规划路程失败");
                        BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                        break;
                    case 1002:
                        Bundle bundle2 = (Bundle) msg.obj;

                        if (bundle2 != null) {
                            Log.d("OnSdkDemo", "info = " + bundle2.getString("traffic_limit_info"));
                        }
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Start node sent to GuideActivity as the ROUTE_PLAN_NODE extra; myLocation sets it to the
     * same node as sNode.
     */
    private BNRoutePlanNode mStartNode = null;

    public void startNav() {
        // A null node or a zero latitude or longitude counts as "no fix yet", for example before
        // the myLocation callback has arrived. A "locating" tip is shown instead of planning a
        // route.
        if (sNode == null || (sNode.getLatitude() == 0) || (sNode.getLongitude() == 0)) {
            showMessage("正在定位当前位置");
        } else {
            routePlanToNavi(sNode, eNode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment lifecycle to the engine's map manager.
        BaiduNaviManagerFactory.getMapManager().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        BaiduNaviManagerFactory.getMapManager().onPause();
    }

    private void myLocation() {
        // Only network-type fixes build the nodes. A null location or any other location type is
        // ignored, which leaves sNode null so startNav keeps waiting.
        BaiDuLocationUtils.getInstance().requestLocation(location -> {
            if (location == null) {
                return;
            }
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                double localLat = location.getLatitude();
                double localLng = location.getLongitude();
                sNode = new BNRoutePlanNode.Builder()
                        .latitude(localLat)
                        .longitude(localLng)
                        .name(location.getAddrStr())
                        .description(location.getAddrStr())
                        .coordinateType(3)
                        .build();
                // The end node uses the merchant's stored coordinates and name, with the same
                // coordinate type as the start node.
                eNode = new BNRoutePlanNode.Builder()
                        .latitude(mMerchantListResult.getMchlat())
                        .longitude(mMerchantListResult.getMchLng())
                        .name(mMerchantListResult.getMchName())
                        .description(mMerchantListResult.getMchName())
                        .coordinateType(3)
                        .build();
                mStartNode = sNode;
            }
        }, getContext());
    }


    private void requestLocationPermissions() {
        // RxPermissions emits true only if every requested permission is granted, so both fine and
        // coarse location are needed to call myLocation.
        new RxPermissions(WashCarShopDetailFragment.this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        myLocation();
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initLocation found no service; otherwise the listener is removed so the
        // updates stop with the fragment.
        if (mLocationManager != null) {//移除Location监听
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    public void showMessage2(@NonNull String message) {
        // Same as showMessage but with an info icon; used for the progress tips during route
        // planning.
        QMUITipDialog qmuiTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(message)
                .create();
        qmuiTipDialog.show();
        new Handler().postDelayed(qmuiTipDialog::dismiss, 1500);
    }
}
