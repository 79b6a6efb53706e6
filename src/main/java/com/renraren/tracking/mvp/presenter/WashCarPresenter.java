/*
 * Presenter for a car-wash screen that requests merchant pages, service lists and user info
 * through the model. Each call runs on an io thread and its reply is handled on the main thread
 * while bound to the view's lifecycle. Replies with code "0" are written into injected lists that
 * are changed in place, after which mShopsAdapter is told to redraw. For merchant paging, page 0
 * starts over, later pages append, and a page past the last one calls killMyself on the view. User
 * info only updates a stored VIP flag.
 */
package com.renraren.tracking.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.adapter.WashCarShopsAdapter;
import com.renraren.tracking.mvp.contract.WashCarContract;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.bean.AuthResult;
import com.renraren.tracking.mvp.http.entity.bean.PayResult;
import com.renraren.tracking.mvp.http.entity.request.WashListRequest;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WashCarPresenter extends BasePresenter<WashCarContract.Model, WashCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Merchant rows, cleared on page 0 and appended to on later pages but never replaced with a
     * new list.
     */
    @Inject
    List<MerchantListResult> mShopData;
    @Inject
    WashCarShopsAdapter mShopsAdapter;
    /**
     * Service entries; both service-list methods only append to this list, so it grows with each
     * successful reply.
     */
    @Inject
    List<WashStoreServiceList> mWashStoreServiceLists;
    /**
     * msg.what values that choose how mHandler reads msg.obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Inject
    public WashCarPresenter(WashCarContract.Model model, WashCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * request.getPageNo() decides whether the merchant list restarts or grows. Loading shows on
     * subscribe and hides when the stream ends or is disposed, whatever code the reply carries.
     */
    public void requestWashMerchantList(WashListRequest request) {
        mModel.requestWashStoreList(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseList<MerchantListResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseList<MerchantListResult>> merchantListResultBaseResponse) {
                        if (merchantListResultBaseResponse.getCode().equals("0")) {
                            // getPages() is the page count that pageNo is compared with; the
                            // reply's data is added only when the requested page lies below it.
                            int total = merchantListResultBaseResponse.getResult().getPages();
                            // Page 0 means a refresh, so old rows are dropped before new ones are
                            // added. The message text tells the view which mode it is in.
                            if (request.getPageNo() == 0) {
                                mShopData.clear();
                                mRootView.showMessage("refresh");
                            } else {
                                mRootView.showMessage("loadMore");
                            }
                            // With getPages() = 3: pageNo 0 clears and then adds, pageNo 2 adds,
                            // and pageNo 3 adds nothing and calls killMyself. With getPages() = 0
                            // and pageNo 0, the list is only cleared.
                            if (request.getPageNo() < total) {
                                mShopData.addAll(merchantListResultBaseResponse.getResult().getDataList());
                                // Strips every null entry from the whole list after the append.
                                mShopData.removeAll(Collections.singleton(null));
                            } else {
                                if (request.getPageNo() != 0) {
                                    mRootView.killMyself();
                                }
                            }
                            // Runs for every code-"0" reply, including ones that added nothing, so
                            // a refresh that returns no data still redraws as an empty list.
                            mShopsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Fetches all wash services; no loading indicator is shown or hidden here.
     */
    public void getWashServiceList() {
        mModel.getWashServiceList()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WashStoreServiceList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WashStoreServiceList>> listBaseResponse) {
                        if (listBaseResponse.getCode().equals("0")) {
                            mWashStoreServiceLists.addAll(listBaseResponse.getResult());
                            mShopsAdapter.notifyDataSetChanged();
                            // The empty message is sent only after a code-"0" reply, once the
                            // adapter has been told to redraw.
                            mRootView.showMessage("");
                        }
                    }
                });
    }

    /**
     * Fetches services for the shop with this id and appends them to the same list that
     * getWashServiceList fills, with no clearing. Calling both methods, or this one twice, keeps
     * the earlier entries. It hides loading when done but never shows it.
     */
    public void getShopsServiceList(int id) {
        mModel.getShopsServiceList(id)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WashStoreServiceList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WashStoreServiceList>> listBaseResponse) {
                        if (listBaseResponse.getCode().equals("0")) {
                            mWashStoreServiceLists.addAll(listBaseResponse.getResult());
                            mShopsAdapter.notifyDataSetChanged();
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
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // status is checked but not acted on here
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // status is checked but not acted on here
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private IWXAPI api;

    //获取用户信息判断是否属于vip用户
    public void requestUserInfo() {
        // unsubscribeOn moves the upstream disposal onto an io thread, so cancelling from the main
        // thread does not run that cleanup there.
        mModel.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginResult> userInfoResultBaseResponse) {
                        if (userInfoResultBaseResponse.getCode().equals("0")) {
                            // The test is strictly greater than 500, so a total of 500 stores
                            // false and 501 stores true. A reply with any code other than "0"
                            // leaves the stored flag as it was.
                            if (userInfoResultBaseResponse.getResult().getTotalMoney() > 500) {
                                SPUtils.getInstance().put(SParamKey.IS_VIP_USER, true);
                            } else {
                                SPUtils.getInstance().put(SParamKey.IS_VIP_USER, false);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the four injected framework references are dropped. The
        // lists, the adapter and mHandler stay in place.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
