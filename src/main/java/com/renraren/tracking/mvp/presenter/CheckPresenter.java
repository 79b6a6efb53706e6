/*
 * Drives the network side of a shop, check and wash ordering screen and its payments. Each public
 * method sends one request through the injected model on an io thread, returns to the main thread
 * bound to the view's lifecycle, and passes results to the view, to the shared shop list and its
 * adapter, or to stored preferences. The five order methods first record orderType and
 * isBuyGiftPackage. On a "0" response they either send a WeChat PayReq or run Alipay's payV2 on a
 * new thread, whose result comes back through mHandler. mHandler reads those two fields when the
 * Alipay result arrives, so it sees whatever the most recent order call set. Stream errors are
 * routed to the injected RxErrorHandler by ErrorHandleSubscriber.
 */
package com.renraren.tracking.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.adapter.CheckShopsAdapter;
import com.renraren.tracking.mvp.contract.CheckContract;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.bean.AuthResult;
import com.renraren.tracking.mvp.http.entity.bean.PayResult;
import com.renraren.tracking.mvp.http.entity.request.MerchantListRequest;
import com.renraren.tracking.mvp.http.entity.result.CheckShopServiceResult;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;
import com.renraren.tracking.mvp.http.entity.result.PayOrderResult;
import com.renraren.tracking.mvp.ui.activity.PayCallBackActivity;
import com.renraren.tracking.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CheckPresenter extends BasePresenter<CheckContract.Model, CheckContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Changed in place by requestMerchantList (cleared on page 0, appended on later pages), which
     * then calls notifyDataSetChanged on mShopsAdapter so the list view redraws from the new
     * contents.
     */
    @Inject
    List<MerchantListResult> mShopData;
    @Inject
    CheckShopsAdapter mShopsAdapter;
    /**
     * Only requestCheckPayOrder keeps its WeChat API object in this field; the other order methods
     * use a local variable.
     */
    private IWXAPI api;

    /**
     * What values mHandler switches on: every Alipay pay thread below posts its result with
     * SDK_PAY_FLAG, and SDK_AUTH_FLAG selects the auth-result branch.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Model and view come from Dagger; BasePresenter stores them as mModel and mRootView, which
     * every method here uses.
     */
    @Inject
    public CheckPresenter(CheckContract.Model model, CheckContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Page 0 starts a fresh list, and later pages append to it. For example, with pages = 3,
     * pageNo 0, 1 and 2 add rows, while pageNo 3 ends loading through killMyself (no more data). If
     * the server reports 0 pages, a pageNo 0 call still clears the list and then ends loading.
     */
    public void requestMerchantList(@Nullable MerchantListRequest request, int pageNo) {
        // doOnSubscribe shows the spinner when the request starts, and doFinally hides it after
        // success, error or disposal; bindToLifecycle disposes the request when the view's
        // lifecycle ends, so no callback reaches a destroyed view.
        mModel.requestMerchantList(request, pageNo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseList<MerchantListResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseList<MerchantListResult>> response) {
                        // Any code other than "0" leaves mShopData and the adapter untouched; only
                        // the spinner is hidden.
                        if (response.getCode().equals("0")) {
                            int pages = response.getResult().getPages();
                            if (pageNo == 0) {
                                mShopData.clear();
                            }
                            if (pageNo < pages) {
                                mShopData.addAll(response.getResult().getDataList());
                            } else {
                                // Reached when pageNo is at or past the page count. The adapter is
                                // still notified afterwards, which matters on page 0, where the
                                // list was just cleared.
                                mRootView.killMyself();
                            }
                            mShopsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void getCheckShopServiceList(int page,int pageSize) {
        // Unlike the other methods, the spinner is shown directly before the chain is built rather
        // than in doOnSubscribe; doFinally still hides it.
        mRootView.showLoading();
        // unsubscribeOn(io) runs the disposal of the request on an io thread instead of the thread
        // that disposes it.
        mModel.getCheckShopServiceList(page,pageSize).subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CheckShopServiceResult>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<CheckShopServiceResult>> response) {
                if (response.getCode().equals("0")) {
                    // The result list goes straight to the view; this presenter keeps no copy.
                    mRootView.onGetServiceList(response.getResult());
                }
            }
        });
    }

    /**
     * True only after requestNewPackageOrder, and reset to false by every other order call. Only
     * mHandler reads it: on a successful Alipay result it stores IS_NEW_PACKAGE = 1.
     */
    private boolean isBuyGiftPackage;

    /**
     * Sent to PayCallBackActivity as EXTRA_KEY_PAY_TYPE for Alipay results. The check (1),
     * year-check (2) and wash (3) calls set it, and the package and coupon-activity calls set 5,
     * the same value they give WeChat. It is 1 if none ran.
     */
    private int orderType = 1;

    // payType: 1 = WeChat Pay, 2 = Alipay
    public void requestCheckPayOrder(int orderId, int payType) {
        // Both fields are reset before the request so that a later Alipay result is reported with
        // this order's kind, not the previous order's.
        orderType = 1;
        isBuyGiftPackage = false;
        mModel.requestCheckPayOrder(orderId, payType).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayOrderResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayOrderResult> response) {
                        if (response.getCode().equals("0")) {
                            // For WeChat the order kind is written to a static field of
                            // WXPayEntryActivity, not to orderType, which only mHandler's Alipay
                            // path reads.
                            if (payType == 1) {
                                WXPayEntryActivity.orderType = 1;
                                // The API object is created and registered with the app id before
                                // sendReq, which hands the payment to the WeChat app.
                                api = WXAPIFactory.createWXAPI(mRootView.getActivityImp(), "YOUR_WECHAT_APP_ID");
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq req = new PayReq();
                                PayOrderResult result = response.getResult();
                                // Every PayReq field, including the signature, is copied from the
                                // server's order result, so nothing is signed on the device;
                                // packageValue is the fixed "Sign=WXPay" value that WeChat app
                                // payment expects.
                                req.appId = result.getAppid();
                                req.partnerId = result.getPartnerid();
                                req.prepayId = result.getPrepayid();
                                req.nonceStr = result.getNoncestr();
                                req.timeStamp = result.getTimestamp();
                                req.packageValue = "Sign=WXPay";
                                req.sign = result.getPaySign();
                                api.sendReq(req);
                            } else if (payType == 2) {
                                // payV2 blocks until the user finishes in Alipay, so it runs on a
                                // new thread. The result map is posted to mHandler with
                                // SDK_PAY_FLAG so the outcome is handled on mHandler's thread. The
                                // true argument asks the SDK to show its own loading UI.
                                Runnable payRunnable = () -> {
                                    String orderInfo = response.getResult().getOrderStr();
                                    PayTask alipay = new PayTask(mRootView.getActivityImp());
                                    Map<String, String> result = alipay.payV2(orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                // Any payType other than 1 or 2 is reported as "支付成功" (payment
                                // succeeded) without opening either payment SDK.
                                mRootView.showMessage("支付成功");
                            }
                        } else {
                            // A non-"0" response code shows "支付失败" (payment failed); no payment
                            // SDK is opened and mHandler receives nothing.
                            mRootView.showMessage("支付失败");
                        }
                    }
                });
    }

    /**
     * Wash order: couponId may be null and is passed to the model unchanged. orderType 3 is used
     * both here and for WeChat.
     */
    public void requestWashPayOrder(int shopId, int payType, @Nullable String couponId) {
        orderType = 3;
        isBuyGiftPackage = false;
        mModel.requestWashPayOrder(shopId, payType, couponId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayOrderResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayOrderResult> response) {
                        if (response.getCode().equals("0")) {
                            if (payType == 1) {
                                // Unlike the other order methods, this one checks for a result
                                // body. A "0" response with no result shows the success message
                                // without opening WeChat or Alipay.
                                if (response.getResult() != null) {
                                    WXPayEntryActivity.orderType = 3;
                                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(mRootView.getActivityImp(), "YOUR_WECHAT_APP_ID");
                                    iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                                    PayReq req = new PayReq();
                                    PayOrderResult result = response.getResult();
                                    req.appId = result.getAppid();
                                    req.partnerId = result.getPartnerid();
                                    req.prepayId = result.getPrepayid();
                                    req.nonceStr = result.getNoncestr();
                                    req.timeStamp = result.getTimestamp();
                                    req.packageValue = "Sign=WXPay";
                                    req.sign = result.getPaySign();
                                    iwxapi.sendReq(req);
                                } else {
                                    mRootView.showMessage("支付成功");
                                }
                            } else if (payType == 2) {
                                if (response.getResult() != null) {
                                    Runnable payRunnable = () -> {
                                        String orderInfo = response.getResult().getOrderStr();
                                        PayTask alipay = new PayTask(mRootView.getActivityImp());
                                        Map<String, String> result = alipay.payV2(orderInfo, true);

                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    mRootView.showMessage("支付成功");
                                }
                            } else {
                                mRootView.showMessage("支付成功");
                            }
                        } else {
                            mRootView.showMessage("支付失败");
                        }
                    }
                });
    }

    /**
     * Year-check order: the same flow as requestCheckPayOrder, but it uses orderType 2 for both
     * WeChat and Alipay and sends no order id.
     */
    public void requestYearCheckOrder(int payType) {
        orderType = 2;
        isBuyGiftPackage = false;
        mModel.requestYearCheckOrder(payType).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayOrderResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayOrderResult> response) {
                        if (response.getCode().equals("0")) {
                            if (payType == 1) {
                                WXPayEntryActivity.orderType = 2;
                                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mRootView.getActivityImp(), "YOUR_WECHAT_APP_ID");
                                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq req = new PayReq();
                                PayOrderResult result = response.getResult();
                                req.appId = result.getAppid();
                                req.partnerId = result.getPartnerid();
                                req.prepayId = result.getPrepayid();
                                req.nonceStr = result.getNoncestr();
                                req.timeStamp = result.getTimestamp();
                                req.packageValue = "Sign=WXPay";
                                req.sign = result.getPaySign();
                                iwxapi.sendReq(req);
                            } else if (payType == 2) {
                                Runnable payRunnable = () -> {
                                    String orderInfo = response.getResult().getOrderStr();
                                    PayTask alipay = new PayTask(mRootView.getActivityImp());
                                    Map<String, String> result = alipay.payV2(orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                mRootView.showMessage("支付成功");
                            }
                        } else {
                            mRootView.showMessage("支付失败");
                        }
                    }
                });
    }

    /**
     * Package order. Only this call sets isBuyGiftPackage. It uses orderType 5 for both WeChat
     * and the orderType field.
     */
    public void requestNewPackageOrder(int payType) {
        orderType = 5;
        // This is the only place the flag becomes true, so only an Alipay success for this order
        // writes IS_NEW_PACKAGE.
        isBuyGiftPackage = true;
        mModel.requestNewPackageOrder(payType).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayOrderResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayOrderResult> response) {
                        if (response.getCode().equals("0")) {
                            if (payType == 1) {
                                WXPayEntryActivity.orderType = 5;
                                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mRootView.getActivityImp(), "YOUR_WECHAT_APP_ID");
                                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq req = new PayReq();
                                PayOrderResult result = response.getResult();
                                req.appId = result.getAppid();
                                req.partnerId = result.getPartnerid();
                                req.prepayId = result.getPrepayid();
                                req.nonceStr = result.getNoncestr();
                                req.timeStamp = result.getTimestamp();
                                req.packageValue = "Sign=WXPay";
                                req.sign = result.getPaySign();
                                iwxapi.sendReq(req);
                            } else if (payType == 2) {
                                Runnable payRunnable = () -> {
                                    String orderInfo = response.getResult().getOrderStr();
                                    PayTask alipay = new PayTask(mRootView.getActivityImp());
                                    Map<String, String> result = alipay.payV2(orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                mRootView.showMessage("支付成功");
                            }
                        } else {
                            mRootView.showMessage("支付失败");
                        }
                    }
                });
    }

    /**
     * Coupon-activity order: it uses kind 5 like the package order but leaves isBuyGiftPackage
     * false. PayCallBackActivity therefore gets the same EXTRA_KEY_PAY_TYPE for both, and only the
     * package order sets IS_NEW_PACKAGE.
     */
    public void requestCouponsActivityOrder(int payType, int activityId) {
        orderType = 5;
        isBuyGiftPackage = false;
        mModel.requestCouponsActivityOrder(payType, activityId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayOrderResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayOrderResult> response) {
                        if (response.getCode().equals("0")) {
                            if (payType == 1) {
                                WXPayEntryActivity.orderType = 5;
                                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mRootView.getActivityImp(), "YOUR_WECHAT_APP_ID");
                                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq req = new PayReq();
                                PayOrderResult result = response.getResult();
                                req.appId = result.getAppid();
                                req.partnerId = result.getPartnerid();
                                req.prepayId = result.getPrepayid();
                                req.nonceStr = result.getNoncestr();
                                req.timeStamp = result.getTimestamp();
                                req.packageValue = "Sign=WXPay";
                                req.sign = result.getPaySign();
                                iwxapi.sendReq(req);
                            } else if (payType == 2) {
                                Runnable payRunnable = () -> {
                                    String orderInfo = response.getResult().getOrderStr();
                                    PayTask alipay = new PayTask(mRootView.getActivityImp());
                                    Map<String, String> result = alipay.payV2(orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                mRootView.showMessage("支付成功");
                            }
                        } else {
                            mRootView.showMessage("支付失败");
                        }
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The returned value is not used; only resultStatus decides which branch runs.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The preference is written before PayCallBackActivity starts, so that
                        // screen can already read it.
                        if (isBuyGiftPackage) {
                            SPUtils.getInstance().put(SParamKey.IS_NEW_PACKAGE, 1);
                        }
                        // Both branches open PayCallBackActivity with the same two extras and
                        // differ only in EXTRA_KEY_PAY_BACK_CODE. For example, a year-check paid
                        // through Alipay with status "9000" sends code 1 and type 2. Any other
                        // status, such as a cancelled payment, sends code 0 and type 2.
                        Intent intent = new Intent(mRootView.getActivityImp(), PayCallBackActivity.class);
                        intent.putExtra("EXTRA_KEY_PAY_BACK_CODE", 1);
                        intent.putExtra("EXTRA_KEY_PAY_TYPE", orderType);
                        mRootView.getActivityImp().startActivity(intent);
                    } else {
                        Intent intent = new Intent(mRootView.getActivityImp(), PayCallBackActivity.class);
                        intent.putExtra("EXTRA_KEY_PAY_BACK_CODE", 0);
                        intent.putExtra("EXTRA_KEY_PAY_TYPE", orderType);
                        mRootView.getActivityImp().startActivity(intent);
                    }
                    break;
                }
                // Handled the same way as a payment, with the same extras and the same
                // IS_NEW_PACKAGE write; AuthResult is built with its second argument set to true.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        if (isBuyGiftPackage) {
                            SPUtils.getInstance().put(SParamKey.IS_NEW_PACKAGE, 1);
                        }
                        Intent intent = new Intent(mRootView.getActivityImp(), PayCallBackActivity.class);
                        intent.putExtra("EXTRA_KEY_PAY_BACK_CODE", 1);
                        intent.putExtra("EXTRA_KEY_PAY_TYPE", orderType);
                        mRootView.getActivityImp().startActivity(intent);
                    } else {
                        Intent intent = new Intent(mRootView.getActivityImp(), PayCallBackActivity.class);
                        intent.putExtra("EXTRA_KEY_PAY_BACK_CODE", 0);
                        intent.putExtra("EXTRA_KEY_PAY_TYPE", orderType);
                        mRootView.getActivityImp().startActivity(intent);
                    }
                    break;
                }
            }
        }
    };

    /**
     * No spinner is shown here. Both stored values are overwritten on every "0" response before
     * the view callback runs, so the view can read the new IS_VIP_USER.
     */
    public void requestUserInfo() {
        mModel.requestUserInfo().subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginResult> response) {
                        if (response.getCode().equals("0")) {
                            // The test is strict: a total of exactly 500 stores false, and
                            // anything above 500 stores true.
                            if (response.getResult().getTotalMoney() > 500) {
                                SPUtils.getInstance().put(SParamKey.IS_VIP_USER, true);
                            } else {
                                SPUtils.getInstance().put(SParamKey.IS_VIP_USER, false);
                            }
                            mRootView.onGetUserInfo(response.getResult());
                        }
                    }
                });
    }

    @Deprecated
    public void requestCouponsTypeList() {
        mModel.requestCouponsTypeList().subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CouponsTypeResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CouponsTypeResult>> response) {
                        if (response.getCode().equals("0")) {
                            LoginResult loginResult = new LoginResult();
                            for (int i = 0; i < response.getResult().size(); i++) {
                                int num = response.getResult().get(i).getNumber();
                                int typeID = response.getResult().get(i).getId();
                                // Type ids 3 and 4 both set the waxing count, so the later entry
                                // in the list wins. For example, [id 3 → 2, id 4 → 5] gives a
                                // waxing count of 5. Ids not listed here are ignored.
                                switch (typeID) {
                                    case 2:
                                        loginResult.setCarWashCoupon(num);
                                        break;
                                    case 3:
                                        loginResult.setWaxingCoupon(num);
                                        break;
                                    case 4:
                                        loginResult.setWaxingCoupon(num);
                                        break;
                                    case 5:
                                        loginResult.setSprayLacquerCoupon(num);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            mRootView.onGetUserInfo(loginResult);
                        }
                    }
                });
    }

    /**
     * shopId is boxed and may be null; it is passed to the model unchanged.
     */
    public void getMyCouponsNumber(int userId,Integer shopId) {
        mModel.getMyCouponsNumber(userId,shopId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyCouponsNumberResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyCouponsNumberResult> response) {
                        if (response.getCode().equals("0")) {
                            // Only the unused coupons (coupon3) are reported as the car-wash count.
                            int num = response.getResult().getCoupon3();
                            // A fresh LoginResult with only the car-wash count set is sent through
                            // the same onGetUserInfo callback that requestUserInfo uses with a
                            // full result.
                            LoginResult loginResult = new LoginResult();
                            loginResult.setCarWashCoupon(num);
                            mRootView.onGetUserInfo(loginResult);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
