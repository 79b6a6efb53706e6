/*
 * Shows one used car's details and lets the user register an intention or call a hotline. initData
 * reads the car id from EXTRA_KEY_CAR_ID and asks the presenter for the details, which come back
 * through onGetUsedCarDetailData to fill the banner and text fields. The intention button opens a
 * date picker limited to the rest of the current year and submits the chosen date with the car id.
 * The call button requests CALL_PHONE and then shows a confirm dialog for the hotline number
 * stored in SPUtils. mCarId, mChoiceTime and the picker field are shared between these steps.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerUsedCarComponent;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;
import com.renraren.tracking.utils.BannerImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class UsedCarDetailActivity extends BaseSwipeBackActivity<UsedCarPresenter> implements UsedCarContract.View {
    /**
     * Key of the int extra that holds the car id; when the extra is missing, -1 is used.
     */
    public static final String EXTRA_KEY_CAR_ID = "EXTRA_KEY_CAR_ID";

    @BindView(R.id.tv_used_car_detail_price)
    TextView mTvUsedCarDetailPrice;
    @BindView(R.id.tv_used_car_detail_first_price)
    TextView mTvUsedCarDetailFirstPrice;
    @BindView(R.id.tv_used_car_detail_name)
    TextView mTvUsedCarDetailName;
    @BindView(R.id.tv_used_car_detail_area)
    TextView mTvUsedCarDetailArea;
    @BindView(R.id.tv_used_car_detail_license)
    TextView mTvUsedCarDetailLicense;
    @BindView(R.id.tv_used_car_detail_mileage)
    TextView mTvUsedCarDetailMileage;
    @BindView(R.id.tv_used_car_detail_car_type)
    TextView mTvUsedCarType;
    @BindView(R.id.tv_used_car_detail_displacement)
    TextView mTvUsedCarDetailDisplacement;
    @BindView(R.id.tv_used_car_detail_discharge)
    TextView mTvUsedCarDetailDischarge;
    @BindView(R.id.tv_used_car_detail_check)
    TextView mTvUsedCarDetailCheck;
    @BindView(R.id.tv_used_car_detail_insurance)
    TextView mTvUsedCarDetailInsurance;
    @BindView(R.id.tv_used_car_detail_number)
    TextView mTvUsedCarDetailNumber;
    @BindView(R.id.qbtn_used_car_detail_intention)
    QMUIRoundButton mQbtnUsedCarDetailIntention;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout mLlBottomBtn;
    @BindView(R.id.iv_back_used_car_detail)
    ImageView mBackIv;
    @BindView(R.id.banner_used_car_detail)
    Banner mBannerUsedCarDetail;
    @BindView(R.id.qbtn_used_car_detail_call)
    QMUIRoundButton mQbtnUsedCarDetailCall;

    /**
     * Loading dialog, shown by showLoading and dismissed by hideLoading.
     */
    @Inject
    QMUITipDialog mLoadDialog;

    /**
     * Used to request CALL_PHONE at runtime before the call dialog can appear.
     */
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Kept in a field because the cancel and submit listeners refer to the picker, and they only
     * read it on click, after build() has assigned it.
     */
    private TimePickerView mTimeOptionsPickerBuilder;
    /**
     * Stays null until the picker has returned a date, and while it is null the intention is not
     * submitted.
     */
    private String mChoiceTime;
    /**
     * Car id taken from the intent, reused when submitting the intention.
     */
    private int mCarId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUsedCarComponent.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_used_car_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives -1, and that value is still sent to the presenter unchanged.
        mCarId = getIntent().getIntExtra(EXTRA_KEY_CAR_ID, -1);
        mBackIv.setOnClickListener(view -> killMyself());
        // The result arrives later through onGetUsedCarDetailData, which fills the views.
        mPresenter.getUsedCaraDetailList(mCarId);
    }

    @OnClick(R.id.qbtn_used_car_detail_intention)
    public void onMQbtnUsedCarDetailIntentionClicked() {
        showTimePickDialog();
    }

    @OnClick(R.id.qbtn_used_car_detail_call)
    public void onMQbtnUsedCarDetailCallClicked() {

        requestPermissions();
    }

    @Override
    public void onGetUsedCarDetailData(UsedCarDetailResult result) {
        mBannerUsedCarDetail.setBannerStyle(2);
        mBannerUsedCarDetail.setImages(result.getImgs());
        mBannerUsedCarDetail.startAutoPlay();
        // The image loader is set before start(), which is the call that builds the banner pages
        // from the images.
        mBannerUsedCarDetail.setImageLoader(new BannerImageLoader());
        mBannerUsedCarDetail.start();
        // Prices are the raw values followed by 万; for example, money 12.5 shows as "12.5万" and a
        // down payment of 3 as "首付：3万".
        mTvUsedCarDetailPrice.setText(result.getMoney() + "万");
        mTvUsedCarDetailFirstPrice.setText("首付：" + result.getDownPayment() + "万");
        mTvUsedCarDetailName.setText(result.getName());
        mTvUsedCarDetailArea.setText("车源地：" + result.getSourceAddress());
        mTvUsedCarDetailLicense.setText(String.format(getString(R.string.license_register_time_format),
                result.getRegisterDateStr()));
        mTvUsedCarDetailMileage.setText(String.format(getString(R.string.car_mileage_format),
                result.getTypeLc()));
        mTvUsedCarType.setText("车型：" + result.getTypeCxStr());
        // When the displacement is null or empty, this field keeps whatever text the layout gave
        // it.
        if (!StringUtils.isEmpty(result.getTypePl())) {
            mTvUsedCarDetailDisplacement.setText("排量：" + result.getTypePl());
        }
        mTvUsedCarDetailDischarge.setText("排放：" + result.getTypePfbzStr());
        mTvUsedCarDetailCheck.setText("燃料类型：" + result.getTypeRllxStr());
        mTvUsedCarDetailInsurance.setText("发动机：" + result.getTypeFdjStr());
        mTvUsedCarDetailNumber.setText("厂商类型：" + result.getTypeCslxStr());
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // The number is read once, before the permission prompt, and captured by the lambda, so
        // the dialog shows the value stored at tap time.
        String hotLinePhone = SPUtils.getInstance().getString(SParamKey.HOT_LINE_PHONE);
        // The subscription result is not kept; on grant the confirm dialog opens, and on denial
        // only a short toast appears.
        mRxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                showCallPhoneDialog(hotLinePhone);
            } else {
                ToastUtils.showShort("权限被拒绝");
            }
        });
    }

    public void callPhone(String hotLinePhone) {
        // ACTION_CALL dials directly instead of opening the dialer, which is why CALL_PHONE is
        // requested before this can be reached.
        Intent intent = new Intent(Intent.ACTION_CALL);
        String url = "tel:" + hotLinePhone;
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private void showCallPhoneDialog(String hotLinePhone) {
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_call_hot_line, null);
        TextView phoneTv = contentView.findViewById(R.id.tv_call_hot_line_title);
        phoneTv.setText(hotLinePhone);
        // Content height is 120dp converted to pixels, while the side margins of 120 are passed as
        // raw values.
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setGravity(Gravity.CENTER)
                .setContentHeight(QMUIDisplayHelper.dp2px(this, 120))
                .setMargin(120, 0, 120, 0)
                .setContentHolder(new ViewHolder(contentView))
                .setOnClickListener((dialog1, view) -> {
                    // Only a click on tv_call_sure places the call; any other click in the dialog
                    // just dismisses it.
                    switch (view.getId()) {
                        case R.id.tv_call_sure:
                            callPhone(hotLinePhone);
                            dialog1.dismiss();
                            break;
                        default:
                            dialog1.dismiss();
                            break;
                    }
                }).create();
        dialog.show();
    }

    /**
     * 选择意向失效的时间
     */
    @SuppressLint("SimpleDateFormat")
    public void showTimePickDialog() {
        //控制时间范围：从今天到今年最后一天
        Calendar rightNow = Calendar.getInstance();
        // endCalendar keeps the current time of day but moves to the last day of this year:
        // getActualMaximum gives 365, or 366 in a leap year.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.DAY_OF_YEAR, endCalendar.getActualMaximum(Calendar.DAY_OF_YEAR));

        mTimeOptionsPickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            // This listener fires when returnData is called from the submit button, and it stores
            // the picked date as yyyy-MM-dd.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            //监听时间选择成功
            mChoiceTime = format.format(date);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLayoutRes(R.layout.dialog_used_car_detail_pick_time, v -> {
                    final QMUIRoundButton cancel =
                            v.findViewById(R.id.dialog_used_car_pick_time_cancel);
                    final QMUIRoundButton submit =
                            v.findViewById(R.id.dialog_used_car_pick_time_submit);

                    // Cancel closes the picker without reading its value, so mChoiceTime is left
                    // as it was.
                    cancel.setOnClickListener(v13 -> mTimeOptionsPickerBuilder.dismiss());

                    submit.setOnClickListener(v1 -> {
                        // returnData must run before the null check, because it fires the
                        // selection listener that sets mChoiceTime.
                        mTimeOptionsPickerBuilder.returnData();
                        mTimeOptionsPickerBuilder.dismiss();
                        // mChoiceTime can still hold a date from an earlier opening of the picker.
                        if (mChoiceTime != null) {
                            mPresenter.sumbitSellUsedCar(mCarId, mChoiceTime);
                        }
                    });

                })
                .setGravity(Gravity.CENTER)//居中
                .isCyclic(false)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(true)//是否显示为对话框样式
                .setRangDate(rightNow, endCalendar)
                .build();
        // A new picker is built on every tap, so only mChoiceTime carries over from a previous
        // opening.
        mTimeOptionsPickerBuilder.show();
    }

    @Override
    public void showLoading() {
        mLoadDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message gets its own tip dialog, which a Handler bound to the calling thread's
        // looper dismisses 1500 ms later.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setTipWord(message)
                .create();
        tipDialog.show();
        final Handler handler = new Handler();

        handler.postDelayed(tipDialog::dismiss, 1500);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers of this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void onSortGetUsedBrandResult(List<UsedCarBrandResult> result) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public FragmentActivity onGetActivity() {
        return this;
    }

    @Override
    public void post(Runnable runnable) {

    }

}
