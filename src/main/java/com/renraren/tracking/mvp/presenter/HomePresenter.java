/*
 * Sends the home page's server requests and hands each successful result to the view or, for the
 * refuel code, opens a web page with it. Every request goes through apply, which subscribes on a
 * background scheduler, ties the stream to the view's lifecycle and delivers onNext on the main
 * thread. Each subscriber is an ErrorHandleSubscriber built with mErrorHandler, so a failed call
 * goes to that handler. A reply whose code is not the success code is dropped without a message.
 * The user-info and car-list requests use a single-thread scheduler instead of the io pool.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.contract.HomeContract;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.BannerResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.http.entity.result.NewPackageDetailResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.ui.activity.AgentWebActivity;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the home tab and the new-user gift page. Only code "0" counts as success, except
 * in getVersionCode.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Set by the factory after the constructor runs, so it is null inside the constructor, and set
     * back to null in onDestroy; every subscriber below is built with the handler this field holds
     * at the time of the call.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The model and view go to BasePresenter, and the requests below read them back as mModel and
     * mRootView.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only code "1" is handed on, as in MinePresenter: its result is the update, or null when the
     * app is current, which lets the home page offer the new-user gift instead.
     */
    public void getVersionCode(String version) {
        apply(mModel.getVersionCode(version)).subscribe(new ErrorHandleSubscriber<BaseResponse<VersionCodeResult>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<VersionCodeResult> response) {
                if (response.getCode().equals("1")) {
                    mRootView.onGetVersionResult(response.getResult());
                }
            }
        });
    }

    public void requestBannerDara() {
        apply(mModel.requestBannerList()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerResult>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<BannerResult>> response) {
                // Any other code, such as "1", leaves the banner as it was and shows nothing.
                if (response.getCode().equals("0")) {
                    mRootView.onGetBannerList(response.getResult());
                }
            }
        });
    }

    public void requestRescueCall() {
        apply(mModel.requestRescueCall()).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.getCode().equals("0")) {
                    mRootView.onGetRequestRescueCall(response.getResult());
                }
            }
        });
    }

    /**
     * HomeFragment builds the car's violation text in onGetMyCarList from what onGetUserInfo kept,
     * so the user info and the car list are fetched one after the other, in the order called.
     */
    public void requestUserInfo() {
        apply(mModel.requestUserInfo(), Schedulers.single()).subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LoginResult> response) {
                if (response.getCode().equals("0")) {
                    // The wallet balance (fen) that PayOrderActivity checks a wallet payment against.
                    SPUtils.getInstance().put(SParamKey.WALLET_TOTAL_MONEY, response.getResult().getBalance());
                    // The balance is stored before the view is told, so anything onGetUserInfo
                    // reads from SPUtils already sees the new value.
                    mRootView.onGetUserInfo(response.getResult());
                }
            }
        });
    }

    public void getMyCarList() {
        // This shares the single-thread scheduler with requestUserInfo; moving either request back
        // to the io pool gives up the ordering HomeFragment relies on.
        apply(mModel.requestMyCarList(), Schedulers.single()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MineCarResult>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<MineCarResult>> response) {
                if (response.getCode().equals("0")) {
                    mRootView.onGetMyCarList(response.getResult());
                }
            }
        });
    }

    public void getNewPackageDetail() {
        apply(mModel.getNewPackageDetail()).subscribe(new ErrorHandleSubscriber<BaseResponse<NewPackageDetailResult>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<NewPackageDetailResult> response) {
                if (response.getCode().equals("0")) {
                    mRootView.onGetNewPackageDetail(response.getResult());
                }
            }
        });
    }

    /**
     * The refuel code is the auth code of the refuel web page, which opens with it.
     */
    public void requestRefuelCode() {
        apply(mModel.requestRefuelCode()).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.getCode().equals("0")) {
                    // Built from the view's context, not mApplication; starting a page from the
                    // application context would need the new-task flag.
                    Intent intent = new Intent(mRootView.getCtx(), AgentWebActivity.class);
                    intent.putExtra("EXTRA_KEY_CODE", response.getResult());
                    mRootView.getCtx().startActivity(intent);
                }
            }
        });
    }

    /**
     * Requests that name no scheduler of their own run on the io pool.
     */
    private <T> Observable<T> apply(Observable<T> observable) {
        return apply(observable, Schedulers.io());
    }

    private <T> Observable<T> apply(Observable<T> observable, Scheduler scheduler) {
        // Disposal also runs on io, so cancelling a network call does not block the main thread.
        // observeOn comes last so that onNext can touch views, and the lifecycle binding disposes
        // the stream when the view's lifecycle ends.
        return observable.subscribeOn(scheduler)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up first. Clearing the fields afterwards does not affect
        // subscribers that were already built, because each holds its own reference to the error
        // handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
