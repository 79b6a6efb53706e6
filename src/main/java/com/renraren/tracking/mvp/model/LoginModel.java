/*
 * Supplies the login screen's network calls. Each method asks the repository manager for the
 * CommonService Retrofit interface, calls one endpoint with the caller's arguments, and returns
 * that call's Observable. The constructor receives the repository manager. The Gson and
 * Application fields are filled by field injection afterwards, and onDestroy clears them, so they
 * hold values only between injection and destruction.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.LoginContract;
import com.renraren.tracking.mvp.http.api.service.CommonService;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base teardown has run, so any code that reads
        // mGson or mApplication after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginResult>> requestLogin(String phone, String password) {
        // The service call only builds the request Observable. Wrapping it in just and flattening
        // it with flatMap emits exactly what that inner Observable emits, with no mapping, retry
        // or error handling added. Every other method in this class uses the same pattern with its
        // own endpoint and arguments.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).requestLogin(phone,password)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<LoginResult>> requestRegister(String phone, String password, String code) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).requestRegister(phone,password,code)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<LoginResult>> requestPhoneCode(String phone) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).requestPhoneCode(phone)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponseStr> forgetPassword(String phone, String code, String password){
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).forgetPasswordRequest(phone,code,password)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponseStr> resetPassword(String oldPwd, String newPwd){
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).resetPasswordRequest(oldPwd,newPwd)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponseStr> resetPhone(String phone, String code){
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).resetPhone(phone,code)).flatMap(observable -> observable);
    }

}
