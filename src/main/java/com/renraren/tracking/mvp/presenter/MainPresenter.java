/*
 * Fetches the customer-service hotline and stores it in SPUtils for other pages, instead of
 * passing it to the view. The request runs on the io pool, is tied to the view's lifecycle and
 * delivers its reply on the main thread.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.contract.MainContract;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the main screen. It only fetches the customer-service hotline.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Injected after construction and cleared in onDestroy; the subscriber keeps the handler it
     * was given when the request started.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Keeps the hotline under SParamKey.HOT_LINE_PHONE, where the service page and the used-car
     * detail read it.
     */
    public void requestHotLinePhone() {
        // Subscribes on io, disposes with the view's lifecycle and replies on the main thread,
        // where the SPUtils write happens.
        mModel.requestHotLinePhone().subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Any other code leaves the stored hotline as it was, so readers of the
                        // key keep the last value saved.
                        if (response.getCode().equals("0")) {
                            SPUtils.getInstance().put(SParamKey.HOT_LINE_PHONE, response.getResult());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
