/*
 * Drives the add or edit car screen. Each public method starts one model request, runs it on the
 * io scheduler, ties it to the view's lifecycle and handles the response on the Android main
 * thread. A response counts as success only when its code is the string "0". Errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber. Results are either handed to the view or
 * written to SPUtils preferences for later reads. Image upload has two stages: requestQIToken
 * first fetches an upload token, then QiNiuUtil uploads with it and reports back through a
 * callback.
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
import com.renraren.tracking.mvp.contract.AddCarContract;
import com.renraren.tracking.mvp.http.entity.base.BaseQITokenResult;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.bean.SubImageBean;
import com.renraren.tracking.mvp.http.entity.result.CarTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.utils.QiNiuUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddCarPresenter extends BasePresenter<AddCarContract.Model, AddCarContract.View> {
    /**
     * Every request method passes this to a new ErrorHandleSubscriber, so it must be set before
     * any request starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddCarPresenter(AddCarContract.Model model, AddCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Hands the car type list to onGetCarTypeList. A code other than "0" is dropped without
     * telling the view, and no loading indicator is shown.
     */
    public void getCarType() {
        // subscribeOn moves the request off the main thread, and observeOn brings callbacks back
        // to it because they touch the view. bindToLifecycle disposes the request when the view's
        // lifecycle ends.
        mModel.getCarType().subscribeOn(Schedulers.io()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseResponse<List<CarTypeResult>>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CarTypeResult>> listBaseResponse) {
                        // Success is the code string "0", the same test every handler in this file
                        // uses.
                        if (listBaseResponse.getCode().equals("0")) {
                            mRootView.onGetCarTypeList(listBaseResponse.getResult());
                        }
                    }
                });
    }

    /**
     * Loads the user's cars for onGetMyCarList. Any other code shows the same failure message that
     * addMyCar uses.
     */
    public void getMyCarList() {
        mModel.requestMyCarList().subscribeOn(Schedulers.io()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseResponse<List<MineCarResult>>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MineCarResult>> listBaseResponse) {
                        if (listBaseResponse.getCode().equals("0")) {
                            mRootView.onGetMyCarList(listBaseResponse.getResult());
                        } else {
                            mRootView.showMessage("添加失败");
                        }
                    }
                });
    }

    /**
     * Shows loading before subscribing and hides it in both onNext and onError, so the indicator
     * clears whether the server answers or the call fails.
     */
    public void addMyCar(MineCarResult result) {
        mRootView.showLoading();
        mModel.addMyCar(result).subscribeOn(Schedulers.io()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseResponseStr>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponseStr listBaseResponse) {
                        if (listBaseResponse.getCode().equals("0")) {
                            mRootView.showMessage("添加成功");
                        } else {
                            mRootView.showMessage("添加失败");
                        }
                        // Runs after either message, so a failure code still clears the indicator.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to mErrorHandler; this override only
                        // adds hideLoading.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Follows the same flow as addMyCar, but on failure it shows the server's own desc text
     * instead of a fixed message.
     */
    public void modifyMyCar(MineCarResult result) {
        mRootView.showLoading();
        mModel.modifyMyCar(result).subscribeOn(Schedulers.io()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseResponseStr>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponseStr listBaseResponse) {
                        if (listBaseResponse.getCode().equals("0")) {
                            mRootView.showMessage("车辆已更新");
                        } else {
                            mRootView.showMessage(listBaseResponse.getDesc());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Stores the result string in SPUtils under SParamKey.BAIDU_TOKEN and tells the view nothing.
     * On a non-"0" code the stored value stays as it was.
     */
    public void requestBaiduToken() {
        mModel.requestBaiduToken().subscribeOn(Schedulers.io()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseResponseStr>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponseStr listBaseResponse) {
                        if (listBaseResponse.getCode().equals("0")) {
                            SPUtils.getInstance().put(SParamKey.BAIDU_TOKEN, listBaseResponse.getResult());
                        }
                    }
                });
    }

    /**
     * type picks the preference key for the uploaded URL: 1 writes LICENSE_FRONT and 2 writes
     * LICENSE_BACK. Any other value still uploads but stores nothing and does not call the view.
     */
    public void requestQIToken(String imagePath, int type) {
        // showLoading runs through doOnSubscribe when the request is subscribed. Unlike the other
        // methods, this chain has no unsubscribeOn.
        mModel.requestQIToken().
                subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseQITokenResult>(mErrorHandler) {
                    @Override
                    public void onNext(BaseQITokenResult listBaseResponse) {
                        if (listBaseResponse.getCode().equals("0")) {
                            // Only the first entry of the list reported by the upload is read.
                            QiNiuUtil qiNiuUtil = new QiNiuUtil(list -> {
                                SubImageBean imageResult = list.get(0);
                                // full URL of the uploaded image, stored by license side
                                String imgUrl = "http://images.example/" + imageResult.getImgUrl();
                                // For example, type 1 with getImgUrl "a.jpg" stores the fixed
                                // prefix plus "a.jpg" under LICENSE_FRONT. The view then gets the
                                // local imagePath, not the URL.
                                switch (type) {
                                    case 1:
                                        SPUtils.getInstance().put(SParamKey.LICENSE_FRONT, imgUrl);
                                        mRootView.uploadImgByOkHttp(imagePath);
                                        break;
                                    case 2:
                                        SPUtils.getInstance().put(SParamKey.LICENSE_BACK, imgUrl);
                                        mRootView.uploadImgByOkHttp(imagePath);
                                        break;
                                    default:
                                        break;
                                }
                            });
                            // The token in the result is what this upload is given, so the upload
                            // starts only after a "0" token response. A failure code skips the
                            // upload entirely.
                            qiNiuUtil.uploadImageToQiniu(imagePath, listBaseResponse.getResult());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the injected references are dropped. Request methods must
     * not run after this, since each passes mErrorHandler to a new subscriber.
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
