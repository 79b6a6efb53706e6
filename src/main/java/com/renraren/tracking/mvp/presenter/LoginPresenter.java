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
import com.renraren.tracking.mvp.contract.LoginContract;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the login, register and reset screens. Success is reported through
 * launchActivity, a refusal through showMessage with the server's text.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Keeps the token, which every later request sends, the phone, which the login page shows
     * again, and whether the new-user gift was bought (1) or not (0).
     */
    public void requestLogin(String phone, String password) {
        apply(mModel.requestLogin(phone, password)).subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LoginResult> response) {
                if (response.getCode().equals("0")) {
                    SPUtils.getInstance().put(SParamKey.SP_LOGIN_TOKEN, response.getResult().getToken());
                    SPUtils.getInstance().put(SParamKey.SP_LOGIN_PHONE, phone);
                    SPUtils.getInstance().put(SParamKey.IS_NEW_PACKAGE, response.getResult().getNewPackageSta());
                }
                onDone(response.getCode(), response.getDesc());
            }
        });
    }

    /**
     * Only a refusal is shown; the code itself arrives by SMS.
     */
    public void requestPhoneCode(String phone) {
        apply(mModel.requestPhoneCode(phone)).subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LoginResult> response) {
                if (!response.getCode().equals("0")) {
                    mRootView.showMessage(response.getDesc());
                }
            }
        });
    }

    public void requestRegister(String phone, String password, String code) {
        apply(mModel.requestRegister(phone, password, code)).subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LoginResult> response) {
                onDone(response.getCode(), response.getDesc());
            }
        });
    }

    /**
     * The model names its arguments (phone, code, password) but hands them on in this order,
     * which is the service's.
     */
    public void forgetPassword(String phone, String password, String code) {
        apply(mModel.forgetPassword(phone, password, code)).subscribe(newStrSubscriber(null));
    }

    public void resetPassword(String oldPassword, String newPassword) {
        apply(mModel.resetPassword(oldPassword, newPassword)).subscribe(newStrSubscriber(null));
    }

    /**
     * The new phone is kept for the login page once the server has taken it.
     */
    public void resetBindPhone(String phone, String code) {
        apply(mModel.resetPhone(phone, code)).subscribe(newStrSubscriber(phone));
    }

    private ErrorHandleSubscriber<BaseResponseStr> newStrSubscriber(String newPhone) {
        return new ErrorHandleSubscriber<BaseResponseStr>(mErrorHandler) {
            @Override
            public void onNext(BaseResponseStr response) {
                if (newPhone != null && response.getCode().equals("0")) {
                    SPUtils.getInstance().put(SParamKey.SP_LOGIN_PHONE, newPhone);
                }
                onDone(response.getCode(), response.getDesc());
            }
        };
    }

    /**
     * The views take launchActivity as success and ignore the intent.
     */
    private void onDone(String code, String desc) {
        if (code.equals("0")) {
            mRootView.launchActivity(new Intent(mApplication, MainActivity.class));
        } else {
            mRootView.showMessage(desc);
        }
    }

    /**
     * A success pops the reset and register pages at once, which destroys this presenter before
     * the stream finishes; then there is no loading left to hide.
     */
    private <T> Observable<T> apply(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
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
