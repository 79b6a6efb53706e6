/*
 * Drives the wallet screens. It fetches user info, coupon types, coupon lists and counts, merchant
 * details and paged expense entries through the model, and starts wallet top-up payments through
 * WeChat or Alipay. Every request has the same RxJava shape: the call runs on the io scheduler, is
 * tied to the view's lifecycle, and its result reaches an ErrorHandleSubscriber on the main
 * thread. That subscriber acts only when the response code is "0". Results go either to view
 * callbacks or into injected lists and objects that are updated in place before the matching
 * adapter is notified. Alipay results come back from a worker thread through mHandler, which turns
 * the status into a PayCallBackActivity launch.
 */
package com.renraren.tracking.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.mvp.adapter.CouponsTypeAdapter;
import com.renraren.tracking.mvp.adapter.ExpenseDetailAdapter;
import com.renraren.tracking.mvp.adapter.MyCouponsAdapter;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.bean.AuthResult;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.mvp.http.entity.bean.PayOrderResult;
import com.renraren.tracking.mvp.http.entity.bean.PayResult;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantDetailResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;
import com.renraren.tracking.mvp.ui.activity.PayCallBackActivity;
import com.renraren.tracking.utils.AmountUtils;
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

/**
 * Activity-scoped presenter. The injected lists and adapters are only touched inside onNext, which
 * runs on the main thread because of observeOn. The coupon count object is updated in place rather
 * than replaced.
 */
@ActivityScope
public class WalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    ExpenseDetailAdapter mAdapter;
    @Inject
    List<ExpenseDetailResult> mDetailResults;
    @Inject
    List<CouponsTypeResult> mCouponsTypeList;//优惠券类型列表
    @Inject
    List<MyCouponsListResult> mCouponsList;//我的优惠券列表
    @Inject
    MyCouponsNumberResult mCouponsNumberData;//优惠券数量实体类
    @Inject
    CouponsTypeAdapter mCouponsTypeAdapter;//优惠券类型adaper
    @Inject
    MyCouponsAdapter mCouponsAdapter;//优惠券列表的adapter

    /**
     * Message codes shared between the Alipay worker thread and mHandler; SDK_PAY_FLAG is the one
     * posted by requestRechargeResult.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Built during construction with the no-argument Handler constructor, so it is bound to the
     * Looper of the thread that creates the presenter, and handleMessage runs there. msg.obj is
     * expected to be the Map returned by PayTask.payV2.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Success and failure open the same PayCallBackActivity with pay type 4; only
                    // EXTRA_KEY_PAY_BACK_CODE differs. It is 1 for status "9000" and 0 for any
                    // other value, a null status included, since TextUtils.equals(null, "9000") is
                    // false.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        Intent intent = new Intent(mRootView.getContextImp(), PayCallBackActivity.class);
                        intent.putExtra("EXTRA_KEY_PAY_BACK_CODE", 1);
                        intent.putExtra("EXTRA_KEY_PAY_TYPE",4);//4-钱包充值
                        mRootView.getContextImp().startActivity(intent);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        //支付失败
                        Intent intent = new Intent(mRootView.getContextImp(), PayCallBackActivity.class);
                        intent.putExtra("EXTRA_KEY_PAY_BACK_CODE", 0);
                        intent.putExtra("EXTRA_KEY_PAY_TYPE",4);//4-钱包充值
                        mRootView.getContextImp().startActivity(intent);
                    }

                    break;
                }
                // Both checks must pass. For example, status "9000" with result code "400" still
                // lands in the else branch and opens the callback screen with code 0.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        //支付成功
                        Intent intent = new Intent(mRootView.getContextImp(), PayCallBackActivity.class);
                        intent.putExtra("EXTRA_KEY_PAY_BACK_CODE", 1);
                        intent.putExtra("EXTRA_KEY_PAY_TYPE",4);//4-钱包充值
                        mRootView.getContextImp().startActivity(intent);

                    } else {
                        // 其他状态值则为授权失败
                        //支付失败
                        Intent intent = new Intent(mRootView.getContextImp(), PayCallBackActivity.class);
                        intent.putExtra("EXTRA_KEY_PAY_BACK_CODE", 0);
                        intent.putExtra("EXTRA_KEY_PAY_TYPE",4);//4-钱包充值
                        mRootView.getContextImp().startActivity(intent);

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Created anew on every successful WeChat top-up response; only the most recent instance is
     * kept.
     */
    private IWXAPI api;

    @Inject
    public WalletPresenter(WalletContract.Model model, WalletContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup first, then drops the four framework references so they are not held
     * after the view is destroyed. The injected lists and adapters are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取用户信息
     */
    public void requestUserInfo() {
        // subscribeOn moves the model call to the io scheduler, and bindToLifecycle disposes the
        // stream when the view's lifecycle ends. observeOn delivers onNext on the main thread, so
        // view and adapter calls happen there. The same shape repeats in every request below.
        mModel.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginResult> value) {
                        // Any code other than "0" is ignored here without telling the view.
                        // Transport errors go to mErrorHandler through ErrorHandleSubscriber.
                        if (value.getCode().equals("0")) {
                            mRootView.onGetUserInfo(value.getResult());
                        }
                    }
                });
    }

    /**
     * 加载字典类型
     */
    public void requestCouponsTypeList() {
        mModel.requestCouponsTypeList()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CouponsTypeResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CouponsTypeResult>> value) {
                        if (value.getCode().equals("0")) {
                            // Appends without clearing, so each call adds the returned types after
                            // any already in the list.
                            mCouponsTypeList.addAll(value.getResult());
                            mCouponsTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 获取我的优惠券list
     *
     * @param pageNo
     * @param pageType
     * @param couponType
     * @param size
     */
    public void requestMyCouponsList(int pageNo, int pageType, int couponType, int size) {
        mModel.requestMyCouponsList(pageNo, couponType, pageType, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Because doOnSubscribe sits after subscribeOn, showLoading runs on the thread
                    // that subscribes. doFinally below hides the loading state once the stream
                    // completes, errors or is disposed.
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseList<MyCouponsListResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseList<MyCouponsListResult>> value) {
                        if (value.getCode().equals("0")) {
                            int pages = value.getResult().getPages();
                            // Paging example with pages = 3: pageNo 0 clears the list and adds
                            // page 0, pageNo 1 and 2 append, and pageNo 3 fails pageNo < pages, so
                            // killMyself is called instead of adding rows. With pages = 0, pageNo
                            // 0 clears and then calls killMyself.
                            if (pageNo == 0) {
                                mCouponsList.clear();
                            }
                            if (pageNo < pages) {
                                mCouponsList.addAll(value.getResult().getDataList());
                                mCouponsAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.killMyself();
                            }
                        }
                    }
                });
    }

    /**
     * 获取我的优惠券数量
     *
     * @param type
     * @param storeId
     */
    public void getMyCouponsNumber(int type, Integer storeId) {
        mModel.getMyCouponsNumber(type, storeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyCouponsNumberResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyCouponsNumberResult> value) {
                        // The counts are written into the injected mCouponsNumberData rather than
                        // handed to the view. showMessage is then called with null instead of any
                        // text.
                        if (value.getCode().equals("0")) {
                            mCouponsNumberData.setCoupon1(value.getResult().getCoupon3());//未使用
                            mCouponsNumberData.setCoupon2(value.getResult().getCoupon2());//已使用
                            mCouponsNumberData.setCoupon3(value.getResult().getCoupon1());//已过期
                            mRootView.showMessage(null);
                        }
                    }
                });
    }

    /**
     * @param merchantId 商家id
     */
    public void requestMerchantDetailData(int merchantId) {
        mModel.requestMerchantDetailData(merchantId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MerchantDetailResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MerchantDetailResult> value) {
                        // Same loading pattern as the coupon calls; a code "0" result is passed
                        // straight to onGetMerchantDetail.
                        if (value.getCode().equals("0")) {
                            mRootView.onGetMerchantDetail(value.getResult());
                        }
                    }
                });
    }

    /**
     * 获取商家收支明细
     *
     * @param pageNo 页码
     */
    public void requestExpenseList(int pageNo) {
        mModel.requestExpenseList(pageNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseList<ExpenseDetailResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseList<ExpenseDetailResult>> value) {
                        if (value.getCode().equals("0")) {
                            // Pages are only appended; nothing here clears mDetailResults, so
                            // reloading page 0 adds its rows again. With pages = 2, pageNo 0 and 1
                            // append and notify, and pageNo 2 reaches the else branch.
                            int pages = value.getResult().getPages();
                            if (pageNo < pages) {
                                mDetailResults.addAll(value.getResult().getDataList());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.killMyself();//完成了当前页面
                            }
                        }
                    }
                });
    }

    /**
     * 获取充值对应的 支付参数
     * @param amout 充值金额
     * @param smsStatus 充值方式 1=微信，其他=支付宝
     */
    public void requestRechargeResult(int amout, int smsStatus){
        // The amount goes through AmountUtils.changeY2F as a long, and the returned string is
        // parsed back into amout, so the model receives the converted value. Integer.parseInt
        // throws NumberFormatException, before any request is made, if that string is not a plain
        // int.
        String s = AmountUtils.changeY2F(Long.valueOf(amout));
        amout = Integer.parseInt(s);
        mModel.requestRechargeResult(amout,smsStatus)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayOrderResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayOrderResult> value) {
                        if (value.getCode().equals("0")) {
                            // smsStatus is captured by the callback, so the payment channel is the
                            // one chosen when the method was called. A non-"0" code shows the
                            // server's desc text instead.
                            if (smsStatus == 1){
                                // The static order type is set before sendReq so it is already in
                                // place when the WeChat result reaches WXPayEntryActivity. api is
                                // created and registered with the same app id string on every
                                // call.
                                WXPayEntryActivity.orderType = 4;//充值
                                api = WXAPIFactory.createWXAPI(mRootView.getContextImp(), "YOUR_WECHAT_APP_ID");

                                api.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq();
                                PayOrderResult result = value.getResult();
                                // Fields are copied one to one from the server's PayOrderResult.
                                // packageValue is the fixed "Sign=WXPay" value a WeChat pay
                                // request expects, and sign must be the server-computed signature
                                // over these same fields.
                                request.appId = result.getAppid();
                                request.partnerId = result.getPartnerid();
                                request.prepayId= result.getPrepayid();
                                request.nonceStr= result.getNoncestr();
                                request.timeStamp= result.getTimestamp();
                                request.packageValue = "Sign=WXPay";
                                request.sign= result.getPaySign();

                                api.sendReq(request);
                            }else{
                                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a
                                // new thread. The resulting map is posted to mHandler as
                                // SDK_PAY_FLAG so the outcome is handled on the handler's thread.
                                Runnable payRunnable = () -> {
                                    String orderInfo = value.getResult().getOrderStr();
                                    PayTask alipay = new PayTask(mRootView.getContextImp());
                                    Map<String, String> result = alipay.payV2(orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                };

                                // 必须异步调用
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }
                        }else{
                            mRootView.showMessage(value.getDesc());
                        }
                    }
                });
    }
}
