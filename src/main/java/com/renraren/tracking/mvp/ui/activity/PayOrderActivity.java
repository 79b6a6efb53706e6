/*
 * Collects payment for one of several order kinds. It reads the order kind, ids and price from the
 * launching Intent, lets the user pick one of three pay ways and optionally a coupon, then asks
 * CheckPresenter to create the matching order. initData fills payType, serviceId and orderPrice,
 * and onActivityResult fills mCouponsCode and mDiscountPrice; pawOrderMethod and the wallet
 * confirm dialog read these later, when the pay button is pressed. The presenter answers through
 * showLoading, hideLoading and showMessage. A message equal to the success text opens
 * PayCallBackActivity with code 1, and any other text opens it with code 0.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportActivity;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerCheckComponent;
import com.renraren.tracking.mvp.contract.CheckContract;
import com.renraren.tracking.mvp.http.entity.result.CheckShopServiceResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.PayOrderResult;
import com.renraren.tracking.mvp.presenter.CheckPresenter;
import com.renraren.tracking.utils.AmountUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The view side of CheckContract. Every order request in this class goes through mPresenter, which
 * is injected in setupActivityComponent.
 */
public class PayOrderActivity extends BaseSupportActivity<CheckPresenter> implements CheckContract.View {
    @BindView(R.id.qtb_order_pay)
    QMUITopBar mTopBar;
    @BindView(R.id.ll_air_pay)
    LinearLayout airPayLL;
    @BindView(R.id.ll_wx_pay)
    LinearLayout wxPayLL;
    @BindView(R.id.ll_wallet_pay)
    LinearLayout walletPayLL;
    /**
     * The coupon row. initData hides it for check, new-package and group-coupon orders, and
     * onGetUserInfo makes it visible when the coupon count is not zero.
     */
    @BindView(R.id.ll_coupon_pay)
    QMUIRelativeLayout couponPayRL;
    @BindView(R.id.cb_air_pay)
    CheckBox airPayCb;
    @BindView(R.id.cb_wx_pay)
    CheckBox wxPayCb;
    @BindView(R.id.cb_wallet_pay)
    CheckBox walletPayCb;
    @BindView(R.id.tv_order_price)
    TextView orderPriceTv;
    @BindView(R.id.tv_coupon_pay)
    TextView mCouponPayTv;
    @BindView(R.id.tv_coupon_pay_hint)
    TextView mCouponPayHintTv;
    @BindView(R.id.qbtn_order_pay)
    QMUIRoundButton mRoundButton;

    /**
     * These are the payType values read from the Constant.PAY_TYPE extra. A value with no matching
     * case leaves the price label unset, and neither pay path sends a request for it.
     */
    public static final int CHECK_ORDER_PAY = 1;
    /**
     * 年检支付类型
     */
    public static final int ANNUAL_ORDER_PAY = 2;
    /**
     * 洗车服务订单类型
     */
    public static final int WASH_SERVICE_ORDER_PAY = 3;
    /**
     * 购买新手卡套餐
     */
    public static final int BUY_NEW_PACKAGE = 5;
    /**
     * 购买团购服务卡
     */
    public static final int BUY_COUPONS_GROUP = 6;

    /**
     * These are Intent extra keys, and each holds its own name as its value, so the sender and
     * this screen must use these same fields.
     */
    public static String BUY_NEW_PACKAGE_VALUE = "BUY_NEW_PACKAGE_VALUE";

    // 传递团购卡活动ID和价钱
    public static String BUY_COUPONS_ACT_ID = "BUY_COUPONS_ACT_ID";
    public static String BUY_COUPONS_ACT_VALUE = "BUY_COUPONS_ACT_VALUE";

    /**
     * 支付类型
     */
    public int payType;
    /**
     * 微信1，支付宝2，钱包3
     */
    public int payWay = 2;
    /**
     * 洗车、年检的订单服务id
     */
    private int serviceId;
    /**
     * 洗车、年检类型id
     */
    private int serviceTypeId;
    /**
     * 当前订单价钱
     */
    private int orderPrice;

    /**
     * QMUI loading dialog
     */
    private QMUITipDialog mTipDialog;

    /**
     * 商户id
     */
    private int merchantId;
    /**
     * Read from the Intent in the wash case and forwarded under the same key, together with
     * serviceTypeId under CHOOSE_SERVICE_TYPE, when the coupon row opens WalletActivity.
     */
    public static String SERVICE_MERCHANT_ID = "SERVICE_MERCHANT_ID";
    public static String CHOOSE_SERVICE_TYPE = "CHOOSE_SERVICE_TYPE";
    /**
     * 跳转到钱包activity中显示可用店券
     */
    public static String PAY_CHOOSE_COUPONS ="PAY_CHOOSE_COUPONS";

    /**
     * Ties the WalletActivity coupon pick to onActivityResult, which ignores results with any
     * other request code.
     */
    public static int CHOOSE_COUPONS_REQUEST_CODE = 0x11;

    /**
     * 可用钱包
     */
    private int mBalance;

    /**
     * Price after the picked coupon, in the same unit as orderPrice; -1 when no coupon applies.
     */
    private int mDiscountPrice = -1;

    /**
     * Builds the Dagger check component from the app component and this view, then injects this
     * activity, which sets mPresenter. The wash case in initData calls the presenter directly, so
     * this must run before it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is made translucent with dark icons before the layout id is returned.
        QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_pay_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("在线支付");
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // The first row starts checked so the boxes agree with the default payWay of 2.
        airPayCb.setChecked(true);
        // The wallet balance is read only here. The wallet dialog compares prices against this
        // value, so a balance changed elsewhere is not seen while this screen stays open.
        mBalance = SPUtils.getInstance().getInt(SParamKey.WALLET_TOTAL_MONEY);
        // init data
        payType = getIntent().getIntExtra(Constant.PAY_TYPE, 0);
        // Missing extras default to 0, so an absent id or price reaches the presenter and the
        // balance check as 0.
        serviceId = getIntent().getIntExtra("EXTRA_KEY_CHECK_TYPE_ID", 0);
        orderPrice = getIntent().getIntExtra("EXTRA_KEY_CHECK_ORDER_PRICE", 0);
        // An exception in the per-type setup is printed and ignored, and the screen still opens
        // with whatever labels were already set. The shadow setup below is outside the try, so it
        // still runs.
        try {
            switch (payType) {
                case CHECK_ORDER_PAY:
                    // Check orders show orderPrice as it is, without the AmountUtils conversion
                    // used in the annual and wash cases.
                    orderPriceTv.setText("￥" + String.valueOf(orderPrice));
                    couponPayRL.setVisibility(View.GONE);
                    break;
                case ANNUAL_ORDER_PAY:
                    // Annual orders replace any price from the Intent with the fixed value 3000.
                    // The wallet balance check also compares this value.
                    orderPrice = 3000;
                    orderPriceTv.setText("￥" + AmountUtils.changeF2Y(String.valueOf(orderPrice)));
                    break;
                case WASH_SERVICE_ORDER_PAY:
                    // Wash orders keep the merchant and service-type ids for the coupon picker,
                    // then ask the presenter how many coupons match them.
                    merchantId = getIntent().getIntExtra(SERVICE_MERCHANT_ID, 0);
                    serviceTypeId = getIntent().getIntExtra("EXTRA_KEY_SERVICE_TYPE_ID", 0);
                    orderPriceTv.setText("￥" + AmountUtils.changeF2Y(String.valueOf(orderPrice)));
                    // 获取可用优惠券数量
                    mPresenter.getMyCouponsNumber(serviceTypeId, merchantId);
                    break;
                case BUY_NEW_PACKAGE:
                    // The new-package price arrives as a ready string and is only displayed.
                    // orderPrice still holds the EXTRA_KEY_CHECK_ORDER_PRICE value, and wallet pay
                    // is hidden for this kind.
                    String newPrice = getIntent().getStringExtra(BUY_NEW_PACKAGE_VALUE);
                    walletPayLL.setVisibility(View.GONE); // 隐藏钱包支付
                    couponPayRL.setVisibility(View.GONE); // 隐藏条券支付

                    orderPriceTv.setText("￥" + newPrice);
                    break;
                case BUY_COUPONS_GROUP:
                    // The group-coupon price is a double shown as String.valueOf renders it, so
                    // 19.9 appears as ￥19.9. The activity id defaults to -1 when absent and is
                    // sent later with the order request.
                    double actPrice = getIntent().getDoubleExtra(BUY_COUPONS_ACT_VALUE, -1.00);
                    mCouponsActivityId = getIntent().getIntExtra(BUY_COUPONS_ACT_ID, -1);

                    couponPayRL.setVisibility(View.GONE); // 隐藏条券支付

                    orderPriceTv.setText("￥" + String.valueOf(actPrice));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The coupon row gets its radius and shadow even while hidden, so it is styled when
        // onGetUserInfo later makes it visible.
        couponPayRL.setRadiusAndShadow(0, 12, 0.25f);
    }

    /**
     * The three pay rows act like radio buttons: each one sets payWay and checks only its own box,
     * so the boxes and payWay stay in step.
     */
    @OnClick({R.id.ll_air_pay, R.id.ll_wx_pay, R.id.ll_wallet_pay, R.id.ll_coupon_pay, R.id.qbtn_order_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_air_pay:
                payWay = 2;
                airPayCb.setChecked(true);
                wxPayCb.setChecked(false);
                walletPayCb.setChecked(false);
                break;
            case R.id.ll_wx_pay:
                payWay = 1;
                airPayCb.setChecked(false);
                wxPayCb.setChecked(true);
                walletPayCb.setChecked(false);
                break;
            case R.id.ll_wallet_pay:
                payWay = 3;
                airPayCb.setChecked(false);
                wxPayCb.setChecked(false);
                walletPayCb.setChecked(true);
                break;
            // Opens WalletActivity on its coupon page with the wash service type and merchant. The
            // pick comes back through onActivityResult under CHOOSE_COUPONS_REQUEST_CODE.
            case R.id.ll_coupon_pay:
                Intent intent = new Intent(PayOrderActivity.this, WalletActivity.class);
                intent.putExtra(WalletActivity.EXTRA_FRAGMENT_KEY, PAY_CHOOSE_COUPONS);
                intent.putExtra(CHOOSE_SERVICE_TYPE, serviceTypeId);
                intent.putExtra(SERVICE_MERCHANT_ID, merchantId);
                startActivityForResult(intent, CHOOSE_COUPONS_REQUEST_CODE);
                break;
            case R.id.qbtn_order_pay:
                // pawOrderMethod either opens the wallet confirm dialog or sends the order request
                // directly.
                pawOrderMethod();
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is used. A cancelled picker keeps any earlier coupon code
        // and discount.
        if (requestCode == CHOOSE_COUPONS_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The code is stored for requestWashPayOrder. What COUPONS_PRICE means depends on
            // couponsType below.
            mCouponsCode = data.getStringExtra("COUPONS_CODE_CODE");
            double price = data.getDoubleExtra("COUPONS_PRICE", 0.00);
            int couponsType = data.getIntExtra("COUPONS_TYPE", 0);
            // orderPriceDouble is orderPrice passed through AmountUtils.changeF2Y. If that call
            // throws, it stays 0.0, and a reduction coupon then yields a price of 0.
            double orderPriceDouble = 0.0;
            try {
                orderPriceDouble = Double.valueOf(AmountUtils.changeF2Y(String.valueOf(orderPrice)));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The price label and mDiscountPrice change. orderPrice is left alone, and the wallet
            // balance check uses mDiscountPrice when it is set.
            switch (couponsType) {
                // A free-order card sets the price to 0, so the wallet check passes for any
                // balance of 0 or more.
                case 0:
                    // 免单卡
                    mDiscountPrice = 0;
                    orderPriceTv.setText("￥0.00");
                    mCouponPayHintTv.setText("已使用");
                    break;
                case 1:
                    // 满面卡
                    orderPriceDouble -= price;
                    String tempStr = "0.00";
                    if (orderPriceDouble > 0) {
                        DecimalFormat decimalFormat = new DecimalFormat("##0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                        tempStr = decimalFormat.format(orderPriceDouble);//format 返回的是字符串
                    }
                    mDiscountPrice = orderPriceDouble > 0 ? (int) Math.round(orderPriceDouble * 100) : 0;
                    orderPriceTv.setText("￥" + tempStr);
                    break;
                case 2:
                    // 折扣卡
                    mDiscountPrice = (int) Math.round(price * 100);
                    orderPriceTv.setText("￥" + price);
                    break;
                default:
                    // An unknown coupon type clears the discount, so the balance check falls back
                    // to orderPrice. The coupon code read above is still kept.
                    mDiscountPrice = -1;
                    break;
            }
            // This runs for every coupon type, including unknown ones.
            mCouponPayHintTv.setText("已使用");
        }
    }

    // 优惠券code码
    private String mCouponsCode = null;

    // 支付方式1、微信2、支付宝3、钱包
    private void pawOrderMethod() {
        // Wallet pay first asks for confirmation, with the title built from the current price
        // label. The other pay ways go straight to the presenter with payWay 1 or 2.
        if (payWay == 3) {
            // This passes false, so the balance check inside the dialog runs for every order kind.
            showWalletPayDialog(String.format(getString(R.string.wallet_dialog_title), orderPriceTv.getText()), false);
        } else {
            switch (payType) {
                case CHECK_ORDER_PAY:
                    mPresenter.requestCheckPayOrder(serviceId, payWay);
                    break;
                case ANNUAL_ORDER_PAY:
                    mPresenter.requestYearCheckOrder(payWay);
                    break;
                case WASH_SERVICE_ORDER_PAY:
                    // Only the wash order sends a coupon code, which is null unless a coupon was
                    // picked.
                    mPresenter.requestWashPayOrder(serviceId, payWay, mCouponsCode);
                    break;
                case BUY_NEW_PACKAGE:
                    mPresenter.requestNewPackageOrder(payWay);
                    break;
                case BUY_COUPONS_GROUP:
                    mPresenter.requestCouponsActivityOrder(payWay, mCouponsActivityId);
                    break;
            }
        }
    }

    /**
     * Set only from BUY_COUPONS_ACT_ID in initData, and still 0 if that case never ran.
     */
    public int mCouponsActivityId;

    @Override
    public void onGetUserInfo(LoginResult result) {
        // A zero count leaves the coupon row as initData left it. A positive count shows the row
        // with the count as its hint, so 3 gives 3张可用.
        if (result.getCarWashCoupon() != 0) {
            mCouponPayHintTv.setText(result.getCarWashCoupon() + "张可用");
            couponPayRL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty. In this class the presenter's results show up only through showMessage,
     * showLoading, hideLoading and onGetUserInfo.
     */
    @Override
    public void onGetPayOrderInfo(PayOrderResult payOrderResult) {

    }

    @Override
    public void onGetServiceList(List<CheckShopServiceResult> payBaseCheckTypeEntities) {

    }

    @Override
    public void showLoading() {
        // Each call builds a new loading dialog and overwrites mTipDialog, so hideLoading
        // dismisses only the latest one.
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在支付...")
                .create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading.
        if (mTipDialog != null)
            mTipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Success is recognised only by an exact match with this text. Any other message takes the
        // failure branch.
        if (message.equals("支付成功")) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(PayOrderActivity.this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(message)
                    .create();
            tipDialog.show();
            // After 1500 ms the tip closes, PayCallBackActivity opens with code 1 and the order
            // kind, and this screen finishes. The Handler uses the looper of the thread that calls
            // showMessage.
            new Handler().postDelayed(() -> {
                tipDialog.dismiss();
                Intent intent = new Intent(PayOrderActivity.this, PayCallBackActivity.class);
                intent.putExtra("EXTRA_KEY_PAY_BACK_CODE", 1);
                intent.putExtra("EXTRA_KEY_PAY_TYPE", payType);
                launchActivity(intent);
                finish();
            }, 1500);
        } else {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(PayOrderActivity.this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(message)
                    .create();
            tipDialog.show();
            // Same delay and target screen, with code 0, so PayCallBackActivity opens for every
            // non-success message.
            new Handler().postDelayed(() -> {
                tipDialog.dismiss();
                finish();
                Intent intent = new Intent(PayOrderActivity.this, PayCallBackActivity.class);
                intent.putExtra("EXTRA_KEY_PAY_BACK_CODE", 0);
                intent.putExtra("EXTRA_KEY_PAY_TYPE", payType);
                launchActivity(intent);
            }, 1500);
        }
    }

    /**
     * Shows a failure tip for 1500 ms and leaves the screen open, so another pay way can be
     * picked. The wallet dialog uses it when the balance is too low.
     */
    public void showMessageFail(@NonNull String message) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(PayOrderActivity.this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message)
                .create();
        tipDialog.show();
        new Handler().postDelayed(() -> tipDialog.dismiss(), 1500);
    }


    /**
     * Shows a centred confirm dialog for wallet pay with moneyStr as its title. The confirm button
     * repeats the per-type request switch from pawOrderMethod, so a new order kind needs a case in
     * both places.
     */
    private void showWalletPayDialog(String moneyStr, boolean isBuyNewPackage) {
        View serviceCodeDialogView = LayoutInflater.from(PayOrderActivity.this).inflate(R.layout.dialog_wallet_pay_info, null);
        TextView titleTv = serviceCodeDialogView.findViewById(R.id.tv_wallet_pay_dialog_title);
        titleTv.setText(moneyStr);
        // 弹窗
        DialogPlus dialog = DialogPlus.newDialog(PayOrderActivity.this)
                .setGravity(Gravity.CENTER)
                .setContentHeight(400)
                .setMargin(120, 0, 120, 0)
                .setContentHolder(new ViewHolder(serviceCodeDialogView))
                .setOnClickListener((dialog1, view) -> {
                    if (view.getId() == R.id.tv_wallet_pay_dialog_cancel) {
                        dialog1.dismiss();
                    } else if (view.getId() == R.id.tv_wallet_pay_dialog_sure) {
                        if (!isBuyNewPackage) {
                            // Compares the coupon price when one applies, else orderPrice, with
                            // mBalance in the same integer unit. For example, 2500 against a
                            // balance of 2000 shows 余额不足 and sends nothing.
                            if ((mDiscountPrice >= 0 ? mDiscountPrice : orderPrice) > mBalance) {
                                showMessageFail("余额不足");
                                return;
                            }
                        }
                        switch (payType) {
                            case CHECK_ORDER_PAY:
                                mPresenter.requestCheckPayOrder(serviceId, payWay);
                                break;
                            case ANNUAL_ORDER_PAY:
                                mPresenter.requestYearCheckOrder(payWay);
                                break;
                            case WASH_SERVICE_ORDER_PAY:
                                mPresenter.requestWashPayOrder(serviceId, payWay, mCouponsCode);
                                break;
                            case BUY_NEW_PACKAGE:
                                mPresenter.requestNewPackageOrder(payWay);
                                break;
                            case BUY_COUPONS_GROUP:
                                mPresenter.requestCouponsActivityOrder(payWay, mCouponsActivityId);
                                break;
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Left empty, so a request from the presenter to close this view has no effect.
     */
    @Override
    public void killMyself() {

    }

    /**
     * Starts the Intent from this activity; showMessage uses this to reach PayCallBackActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public Activity getActivityImp() {
        return this;
    }

    /**
     * Left empty, so a runnable handed here is never run.
     */
    @Override
    public void post(Runnable r) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
