/*
 * Drives the annual-inspection screen around one injected AnnualRequest that the methods share as
 * a form. requestQIToken uploads images and writes their URLs into it, addYearCheckMessage sends
 * it, and queryMailCheckInfo reads the server's current record. Requests follow the io-thread,
 * lifecycle-bound, main-thread pattern with code "0" as success. SP_MAIL_CHECK is set true after a
 * successful submit, or when the queried record exists with a status other than 4. Upload
 * callbacks fill the form, so addYearCheckMessage sends only the URLs whose uploads have already
 * reported back.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.contract.AnnualContract;
import com.renraren.tracking.mvp.http.entity.base.BaseQITokenResult;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.bean.SubImageBean;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;
import com.renraren.tracking.utils.QiNiuUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AnnualPresenter extends BasePresenter<AnnualContract.Model, AnnualContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Shared form object, filled by upload callbacks and sent whole by addYearCheckMessage.
     * onDestroy does not clear it.
     */
    @Inject
    AnnualRequest mAnnualRequest;

    @Inject
    public AnnualPresenter(AnnualContract.Model model, AnnualContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type 1 fills drivingLicFront, 2 fills drivingLicFace and 3 fills insuranceImg; other values
     * upload but store nothing. Unlike the AddCarPresenter version, it shows no loading indicator
     * and never calls the view.
     */
    public void requestQIToken(String imagePath, int type) {
        mModel.requestQIToken().subscribeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseQITokenResult>(mErrorHandler) {
                    @Override
                    public void onNext(BaseQITokenResult listBaseResponse) {
                        if (listBaseResponse.getCode().equals("0")) {
                            // Only the first entry of the reported list is read. The upload starts
                            // only after a "0" token response.
                            QiNiuUtil qiNiuUtil = new QiNiuUtil(list -> {
                                SubImageBean imageResult = list.get(0);
                                // full URL of the uploaded image, stored in the request field for its type
                                String url = "http://images.example/" + imageResult.getImgUrl();
                                // For example, type 3 with getImgUrl "b.png" sets insuranceImg to
                                // the fixed prefix plus "b.png".
                                switch (type) {
                                    case 1:
                                        mAnnualRequest.setDrivingLicFront(url);
                                        break;
                                    case 2:
                                        mAnnualRequest.setDrivingLicFace(url);
                                        break;
                                    case 3:
                                        mAnnualRequest.setInsuranceImg(url);
                                        break;
                                    default:
                                        break;
                                }
                            });
                            qiNiuUtil.uploadImageToQiniu(imagePath, listBaseResponse.getResult());
                        }
                    }
                });
    }

    /**
     * Sends mAnnualRequest as it stands. On "0" it sets SP_MAIL_CHECK true and calls
     * launchActivity with an empty Intent; otherwise it shows the server's desc.
     */
    public void addYearCheckMessage() {
        mModel.addYearCheckMessage(mAnnualRequest).subscribeOn(Schedulers.io()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseResponseStr>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponseStr listBaseResponse) {
                        if (listBaseResponse.getCode().equals("0")) {
                            SPUtils.getInstance().put(SParamKey.SP_MAIL_CHECK, true);
                            mRootView.launchActivity(new Intent());
                        } else {
                            mRootView.showMessage(listBaseResponse.getDesc());
                        }
                    }
                });
    }

    /**
     * showLoading runs on subscribe and hideLoading in doFinally, so the indicator clears on
     * success, on error and on disposal.
     */
    public void queryMailCheckInfo() {
        mModel.queryMailCheckInfo().subscribeOn(Schedulers.io()).
                doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).
                subscribe(new ErrorHandleSubscriber<BaseResponse<AnnualRequest>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AnnualRequest> listBaseResponse) {
                        if (listBaseResponse.getCode().equals("0")) {
                            // A null result and status 4 both set SP_MAIL_CHECK false, and any
                            // other status sets it true. The null test comes first, so getStatus()
                            // is never called on null.
                            if (listBaseResponse.getResult() == null || listBaseResponse.getResult().getStatus() == 4) {
                                SPUtils.getInstance().put(SParamKey.SP_MAIL_CHECK, false);
                            } else {
                                SPUtils.getInstance().put(SParamKey.SP_MAIL_CHECK, true);
                            }
                            // Passed to the view even when the result is null.
                            mRootView.onGetMailCheckResult(listBaseResponse.getResult());
                        } else {
                            mRootView.showMessage(listBaseResponse.getDesc());
                        }
                    }
                });
    }

    /**
     * Drops four references after super.onDestroy; mAnnualRequest is left set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
