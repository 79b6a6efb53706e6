package com.renraren.tracking.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.mvp.contract.HomeContract;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.BannerResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.http.entity.result.NewPackageDetailResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.ui.activity.AgentWebActivity;

import io.reactivex.Observable;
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
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Code "1" carries an update; any other answer hands on null, which lets the home page offer
     * the new-user gift instead.
     */
    public void getVersionCode(String version) {
        apply(mModel.getVersionCode(version)).subscribe(new ErrorHandleSubscriber<BaseResponse<VersionCodeResult>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<VersionCodeResult> response) {
                mRootView.onGetVersionResult(response.getCode().equals("1") ? response.getResult() : null);
            }
        });
    }

    public void requestBannerDara() {
        apply(mModel.requestBannerList()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerResult>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<BannerResult>> response) {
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

    public void requestUserInfo() {
        apply(mModel.requestUserInfo()).subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LoginResult> response) {
                if (response.getCode().equals("0")) {
                    mRootView.onGetUserInfo(response.getResult());
                }
            }
        });
    }

    public void getMyCarList() {
        apply(mModel.requestMyCarList()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MineCarResult>>>(mErrorHandler) {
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
                    Intent intent = new Intent(mRootView.getCtx(), AgentWebActivity.class);
                    intent.putExtra("EXTRA_KEY_CODE", response.getResult());
                    mRootView.getCtx().startActivity(intent);
                }
            }
        });
    }

    private <T> Observable<T> apply(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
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
