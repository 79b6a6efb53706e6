/*
 * Runs the home screen: it shows the current car, violation summary, insurance and inspection
 * dates, a promo banner and shortcut tiles, and it shows the version-update, new-user gift,
 * rescue-call and add-car dialogs. initData creates the empty car list and the permission helper,
 * then asks the presenter for the version check, banner data and rescue number. onSupportVisible
 * asks for user info and the car list each time the screen becomes visible. Presenter callbacks
 * fill the shared state: mCarList, the violation fields and rescueCallPhone. launchActivity and
 * the click handler read that state to choose between opening a page and showing a prompt.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportFragment;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerHomeComponent;
import com.renraren.tracking.mvp.contract.HomeContract;
import com.renraren.tracking.mvp.http.entity.result.BannerResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.http.entity.result.NewPackageDetailResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.presenter.HomePresenter;
import com.renraren.tracking.mvp.ui.activity.AddCarActivity;
import com.renraren.tracking.mvp.ui.activity.AnnualActivity;
import com.renraren.tracking.mvp.ui.activity.CheckActivity;
import com.renraren.tracking.mvp.ui.activity.DivingSchoolActivity;
import com.renraren.tracking.mvp.ui.activity.HomeBannerDetailActivity;
import com.renraren.tracking.mvp.ui.activity.MineActivity;
import com.renraren.tracking.mvp.ui.activity.TrafficActivity;
import com.renraren.tracking.mvp.ui.activity.WashCarActivity;
import com.renraren.tracking.utils.HomeBannerImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * 首页
 * */
public class HomeFragment extends BaseSupportFragment<HomePresenter> implements HomeContract.View {
    /**
     * The arguments bundle is empty, and this class never reads it.
     */
    public static HomeFragment newInstance(){
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Dagger component is built from the app component and this view. Injection goes
        // through HomeFragment_MembersInjector, which sets mPresenter from its provider.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * ButterKnife binds these fields from fragment_home. They are usable only after binding, which
     * is why initData and the callbacks can touch them.
     */
    @BindView(R.id.qtb_home)
    QMUITopBar mTopBar;
    @BindView(R.id.ll_home_car_status)
    QMUIRelativeLayout mCarStatusRL;
    @BindView(R.id.ll_home_bottom_left)
    QMUIRelativeLayout mLeftRL;
    @BindView(R.id.ll_home_bottom_right)
    QMUIRelativeLayout mRightRL;
    @BindView(R.id.ll_home_bottom_refuel)
    QMUIRelativeLayout mRefuelRL;
    /**
     * tv_car_status holds the violation message. The similarly named mCarStatus below holds the
     * plate number and the status icon.
     */
    @BindView(R.id.tv_car_status)
    TextView mCatStatus;
    @BindView(R.id.tv_car_insurance)
    TextView mTvCarInsurance;
    @BindView(R.id.tv_car_check)
    TextView mTvCarCheck;
    @BindView(R.id.banner_home)
    Banner mBanner;
    @BindView(R.id.tv_car_status_right)
    TextView mCarStatus;
    @BindView(R.id.tv_add_car)
    TextView mAddCarTv;
    @BindView(R.id.tv_home_query_traffic)
    TextView mTvHomeQueryTraffic;
    @BindView(R.id.tv_wash_car)
    TextView mTvWashCar;
    @BindView(R.id.tv_home_school)
    TextView mTvHomeSchool;
    @BindView(R.id.tv_check_year)
    TextView checkTv;
    @BindView(R.id.tv_annual)
    TextView annualTv;

    private AgentWeb mAgentWeb;
    /**
     * This is created in initData and used only by requestPermissions to ask for CALL_PHONE.
     */
    private RxPermissions mRxPermissions;
    /**
     * onGetRequestRescueCall sets this. While it is null or empty, tapping the rescue tile does
     * nothing.
     */
    private String  rescueCallPhone;
    /**
     * onGetUserInfo writes these four fields and onGetMyCarList reads them. The three counts
     * change only when the user has violations. When isBreakRules is false, their old values stay
     * but are not shown.
     */
    private boolean isBreakRules=false;     //是否违章
    private int violationNum;               //违章数
    private int violationScore;             //违章记分
    private int violationMoney;             //违章罚款


    // 当前车辆列表（只显示一辆车）
    private List<MineCarResult> mCarList;

    /**
     * The car-info, annual, check and traffic paths go through launchActivity, which shows the
     * add-car dialog when there is no car. The add-car, school and wash-car paths call
     * startActivity directly, with no car check.
     */
    @OnClick({R.id.ll_home_car_status, R.id.tv_annual, R.id.tv_check_year, R.id.tv_home_query_traffic,
            R.id.ll_home_bottom_left, R.id.ll_home_bottom_right, R.id.tv_wash_car,R.id.ll_home_bottom_refuel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home_car_status:     //车辆状态

                // With no car this opens AddCarActivity in add mode. Otherwise it opens the
                // car-info mode for the first car only, since the screen shows a single car.
                if (mCarList.size()== 0) {

                    Intent addCarIntent = new Intent(getActivity(), AddCarActivity.class);
                    addCarIntent.putExtra(Constant.EXTRA_KEY_FRAGMENT, AddCarActivity.EXTRA_KEY_ADD_CAR);
                    startActivity(addCarIntent);
                } else {
                    Intent carIntent = new Intent(getActivity(), AddCarActivity.class);
                    carIntent.putExtra(Constant.EXTRA_KEY_FRAGMENT, AddCarActivity.EXTRA_KEY_CAR_INFO);
                    Bundle bundle = new Bundle();
                    // The car is stored as a Serializable inside a Bundle, and that Bundle is
                    // stored under the same key, EXTRA_KE_CAR_DETAIL. The receiver must read the
                    // Bundle extra first and then the car inside it.
                    bundle.putSerializable(AddCarActivity.EXTRA_KE_CAR_DETAIL, mCarList.get(0));
                    carIntent.putExtra(AddCarActivity.EXTRA_KE_CAR_DETAIL, bundle);
                    launchActivity(carIntent);
                }

                break;
            case R.id.ll_home_bottom_left:    //救援电话
                // The permission request comes first. The call dialog appears only after
                // CALL_PHONE is granted.
                if (!StringUtils.isEmpty(rescueCallPhone)){
                    requestPermissions();
                }
                break;
            case R.id.ll_home_bottom_right:   //驾校
                startActivity(new Intent(getActivity(), DivingSchoolActivity.class));
                break;
            case R.id.ll_home_bottom_refuel:   //加油
                // The presenter handles the refuel request; no result for it arrives through the
                // methods shown in this class.
                mPresenter.requestRefuelCode();
                break;
            case R.id.tv_annual:              //年检
                launchActivity(new Intent(getActivity(), AnnualActivity.class));
                break;
            case R.id.tv_check_year:         //车检
                launchActivity(new Intent(getActivity(), CheckActivity.class));
                break;
            case R.id.tv_home_query_traffic:  //违章查询
                launchActivity(new Intent(getActivity(), TrafficActivity.class));
                break;
            case R.id.tv_wash_car:            //洗车
                startActivity(new Intent(getActivity(), WashCarActivity.class));
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("荣车宝");


        // The corner radius is converted from 4 dp to pixels. The shadow elevations 12 and 14 and
        // the shadow alpha 0.25 are passed as raw values.
        int dp4 = QMUIDisplayHelper.dp2px(getContext(), 4);
        mCarStatusRL.setRadiusAndShadow(dp4, 12, 0.25f);
        mLeftRL.setRadiusAndShadow(dp4, 14, 0.25f);
        mRightRL.setRadiusAndShadow(dp4, 14, 0.25f);
        mRefuelRL.setRadiusAndShadow(dp4,14,0.25f);

        // The list is created before any presenter call, so clicks and launchActivity never see it
        // as null once initData has run.
        mCarList = new ArrayList<>();

        // RxPermissions is bound to this fragment so that its permission requests come from this
        // screen.
        mRxPermissions=new RxPermissions(this);

        //检查版本更新
        mPresenter.getVersionCode(AppUtils.getAppVersionName());
        //请求获取图片
        mPresenter.requestBannerDara();
        //获取救援电话号码
        mPresenter.requestRescueCall();

    }

    @Override
    public void onSupportVisible() {
        // Repeating these two requests on every visible event refreshes the dates, violation text
        // and car tile, for example after returning from AddCarActivity.
        super.onSupportVisible();
        mPresenter.requestUserInfo();
        mPresenter.getMyCarList();
    }

    @Override
    public Context getCtx() {
        return mContext;
    }

    @Override
    public void onGetUserInfo(LoginResult userInfo) {
        // An empty date leaves the label with whatever text it had before; it is not cleared.
        if (!StringUtils.isEmpty(userInfo.getInsuranceDate())) {
            mTvCarInsurance.setText("保险到期：" + userInfo.getInsuranceDate());
        }
        if (!StringUtils.isEmpty(userInfo.getMotDate())) {
            mTvCarCheck.setText("年检到期：" + userInfo.getMotDate());
        }
        // A nonzero violation count turns on the violation message and stores all three figures. A
        // count of 0 only clears the flag.
        if (userInfo.getViolationNum()!=0){
            isBreakRules=true;
            violationNum=userInfo.getViolationNum();
            violationScore=userInfo.getViolationScore();
            violationMoney=userInfo.getViolationMoney();
        }else {
            isBreakRules=false;
        }

    }

    @Override
    public void onGetMyCarList(List<MineCarResult> myCarList) {  //展示车辆号牌、车辆状态等
        // A new list replaces the old one instead of the old one being cleared. launchActivity and
        // the click handler always see the latest result. addAll throws if myCarList is null.
        mCarList = new ArrayList<>();
        mCarList.addAll(myCarList);

        // 车辆状态
        if (mCarList.size() != 0) {
            // With at least one car, the plate of element 0 replaces the add-car prompt, and the
            // status icon switches to the normal icon.
            mCarStatus.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_car_no_matter),
                    null,
                    null);
            // Only the first car is saved to SPUtils: its plate, its type and IS_ADD_CAR set to
            // true.
            SPUtils.getInstance().put(SParamKey.SP_CAR_NUMBER,myCarList.get(0).getLicenseNum());
            SPUtils.getInstance().put(SParamKey.SP_CAR_TYPE,myCarList.get(0).getCarType());
            SPUtils.getInstance().put(SParamKey.IS_ADD_CAR, true);
            mAddCarTv.setVisibility(View.GONE);
            mCarStatus.setText(mCarList.get(0).getLicenseNum());

            // The message uses whatever onGetUserInfo last stored. If the car list arrives before
            // the user info, the previous figures show until the next visible refresh. For
            // example, counts 2, 6 and 200 are formatted into home_break_rule_hint and rendered
            // with Html.fromHtml.
            if (isBreakRules){ //判断是否违章
                mCatStatus.setText(Html.fromHtml(getString(R.string.home_break_rule_hint,violationNum, violationScore, violationMoney)));
            }else {
                mCatStatus.setText("恭喜您！您没有违章！");
            }

        } else {
            // With an empty list the add-car prompt and icon are shown and IS_ADD_CAR is saved as
            // false.
            mAddCarTv.setVisibility(View.VISIBLE);
            mCarStatus.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_popup_add_car),
                    null,
                    null);
            //我的车辆列表中没有车辆
            SPUtils.getInstance().put(SParamKey.IS_ADD_CAR, false);
        }
    }

    @Override
    public void onGetVersionResult(VersionCodeResult versionResult) {  //更新版本


        // Status 0 shows an optional update dialog. Status 1 shows a forced one. Any other status
        // shows nothing. The gift dialog is reached only when versionResult is null and
        // IS_NEW_PACKAGE reads as 0, so a non-null result never shows it.
        if (versionResult!=null){
            switch (versionResult.getStatus()){
                case 0:
                    showVersionUpdateDialog(versionResult.getUrl(),0);
                    break;
                case 1://强制更新
                    showVersionUpdateDialog(versionResult.getUrl(),1);
                    break;
               default:
                    break;
            }

        }else if (SPUtils.getInstance().getInt(SParamKey.IS_NEW_PACKAGE)==0){ //判断是否是新用户礼包
            showNewPackageDialog();
        }
    }

    @Override
    public void onGetNewPackageDetail(NewPackageDetailResult result) {
    }

    @Override
    public void onGetBannerList(List<BannerResult> result) {  // 获取首页轮播图片
        // 首页轮播图片
        
        List<Object> imageList = new ArrayList<>();
        // A local drawable is placed at index 0 ahead of the server images. Banner position n > 0
        // therefore maps to result.get(n - 1); for example, position 2 opens result.get(1).
        imageList.add(0,ContextCompat.getDrawable(getContext(), R.drawable.icon_banner_one));
        for(BannerResult banner : result) {
            imageList.add(banner.getMainPic());
        }
        mBanner.setImages(imageList);
        mBanner.startAutoPlay();
        // The loader is set before start(), which is the call that uses it to render the images.
        mBanner.setImageLoader(new HomeBannerImageLoader());
        mBanner.start();
        mBanner.setOnBannerListener(position -> {
            
            Intent homeBannerIntent = new Intent(getActivity(), HomeBannerDetailActivity.class);

            //点击跳转到优惠券
            if (position == 0) {
                homeBannerIntent.putExtra("EXTRA_KEY_FRAGMENT", "BANNER_COUPONS_ACTIVITY");
                startActivity(homeBannerIntent);
            } else {
                homeBannerIntent.putExtra("EXTRA_KEY_FRAGMENT", "BANNER_DETAIL_FRAGMENT");
                homeBannerIntent.putExtra("BANNER_DETAIL_TITLE", result.get(position - 1).getName());
                homeBannerIntent.putExtra("BANNER_DETAIL_IMAGE_URL", result.get(position - 1).getDetailPic());
                ArmsUtils.startActivity(homeBannerIntent);
            }
        });
    }

    /**
     * 弹出版本更新提示框
     */
    private void showVersionUpdateDialog(String URL, int status){  //显示版本更新
        View dialogView= LayoutInflater.from(getContext()).inflate(R.layout.dialog_version_update,null);
        TextView versionUpdateTv=dialogView.findViewById(R.id.tv_version_dialog_cancel);
        // Status 1 hides the cancel button and makes the dialog non-cancelable, so only the update
        // button remains.
        if (status==1){ //强制更新
            versionUpdateTv.setVisibility(View.GONE);
        }
        DialogPlus dialog=DialogPlus.newDialog(getContext())
                .setGravity(Gravity.CENTER)
                .setContentHeight(400)
                .setCancelable((status==1)? false: true)
                .setMargin(120,0,120,0)
                .setContentHolder(new ViewHolder(dialogView))
                .setOnClickListener((dialogPlus, view) -> {
                    switch (view.getId()){
                        case R.id.tv_version_dialog_cancel:
                            dialogPlus.dismiss();   //关闭
                            break;
                        case R.id.tv_version_dialog_sure:
                            // The update button never dismisses the dialog. With an empty URL it
                            // does nothing, and otherwise it opens the URL in a viewer and the
                            // dialog stays up.
                            if (!StringUtils.isEmpty(URL)){
                                Uri uri=Uri.parse(URL);
                                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                                startActivity(intent);  //打开更新地址
                            }
                            break;
                        default:
                            break;
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 展示信息.
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any dialog is built.
        Preconditions.checkNotNull(message);
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(message)
                .create();
        tipDialog.show();
        // The tip closes itself 1500 ms later, through a Handler on the calling thread's looper.
        new Handler().postDelayed(() -> {
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
        }, 1500);
    }

    /**
     * 显示拨打电话弹框
     */
    private void showCallPhoneDialog(String phone){
        // The rescue number is shown as the dialog title. The confirm button places the call, and
        // any other clickable view only closes the dialog.
        View callPhone=LayoutInflater.from(getContext()).inflate(R.layout.dialog_call_hot_line,null);
        TextView phoneTv=callPhone.findViewById(R.id.tv_call_hot_line_title);
        phoneTv.setText(phone);
        DialogPlus dialog=DialogPlus.newDialog(getContext())
                .setGravity(Gravity.CENTER)
                .setContentHeight(QMUIDisplayHelper.dp2px(getContext(), 120))
                .setMargin(120, 0, 120, 0)
                .setContentHolder(new ViewHolder(callPhone))
                .setOnClickListener((dialogPlus, view) -> {
                    switch (view.getId()){
                        case R.id.tv_call_sure:
                            callPhone(phone);
                            dialogPlus.dismiss();   //关闭
                            break;
                        default:
                            dialogPlus.dismiss();   //关闭
                            break;
                    }
                })
                .create();
        dialog.show();
    }

    public void callPhone(String phone) {  //拨打电话
        // ACTION_CALL dials at once instead of opening the dialer, so it needs the CALL_PHONE
        // permission that requestPermissions obtains.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Every page opened through here needs a car. With an empty list the add-car prompt
        // appears instead, and the intent is dropped.
        if(mCarList.size() == 0) {
            showAddCarDialog();
            return;
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 展示新人礼包
     */
    private void showNewPackageDialog() {  // 显示新人礼包

        // The gift button opens MineActivity on its new-gift page and closes the dialog. The
        // cancel button only closes it.
        View newPackage = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_package, null);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.common_color_transparent)
                .setContentHolder(new ViewHolder(newPackage))
                .setOnClickListener((dialogPlus, view) -> {
                    switch (view.getId()) {
                        case R.id.iv_cancel_new_package:  //取消
                            dialogPlus.dismiss();
                            break;
                        case R.id.iv_receiver_new_package:
                            Intent intent=new Intent(getActivity(), MineActivity.class);
                            intent.putExtra(Constant.EXTRA_KEY_FRAGMENT,MineActivity.EXTRA_KEY_NEW_GIFT);
                            startActivity(intent);
                            dialogPlus.dismiss();
                            break;
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 申请拨打电话权限，通过后显示拨打电话弹框
     */
    private void requestPermissions(){
        // The permission request emits one boolean. If granted, the call dialog is shown with the
        // current rescue number; if denied, a short toast is shown.
        mRxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        showCallPhoneDialog(rescueCallPhone);
                    } else {
                        ToastUtils.showShort("拨打电话权限被拒绝");
                    }
                });
    }
    /**
     * 展示添加车辆提示
     */
    private void showAddCarDialog() {

        // The confirm button opens AddCarActivity in add mode, the same target as the car tile
        // when the list is empty.
        View addCar = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_car, null);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_add_car_dialog)
                .setContentHolder(new ViewHolder(addCar))
                .setOnClickListener((dialogPlus, view) -> {
                    switch (view.getId()) {
                        case R.id.qbtn_add_car_cancel:
                            dialogPlus.dismiss();
                            break;
                        case R.id.qbtn_add_car_sure:
                            Intent intent=new Intent(getActivity(),AddCarActivity.class);
                            intent.putExtra(Constant.EXTRA_KEY_FRAGMENT,AddCarActivity.EXTRA_KEY_ADD_CAR);
                            startActivity(intent);
                            dialogPlus.dismiss();
                            break;
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * This field holds only the most recent loading dialog. Each showLoading call replaces the
     * reference, so hideLoading dismisses only the last one shown.
     */
    private QMUITipDialog mTipDialog;

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.show();
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        if(mTipDialog != null) mTipDialog.dismiss();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onGetRequestRescueCall(String data) {  //获取救援电话号码
        // A null or empty number leaves the rescue tile inactive until a later call sets a usable
        // one.
        rescueCallPhone=data;

    }

    @Override
    public void post(Runnable runnable) {

    }

}
