/*
 * Provides the network calls for the user's own area: profile fetch and edit, order lists, order
 * cancel and finish, a token request, a version check and a store service list. Each method picks
 * one of UserService, CommonService or CheckService from the repository manager, makes one call,
 * and returns its Observable passed through just and flatMap unchanged. The Gson and Application
 * fields are injected after construction and set to null in onDestroy.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.api.service.CheckService;
import com.renraren.tracking.mvp.http.api.service.CommonService;
import com.renraren.tracking.mvp.http.api.service.UserService;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseQITokenResult;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginResult>> requestUserInfo() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).requestUserInfo()).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<LoginResult>> updateUserInfo(String name, int sex, String header, String detail) {
        // editUserInfo receives the values in the order name, sex, header, detail, with sex passed
        // as an int and the other three as strings.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).editUserInfo(name, sex, header, detail)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<BaseList<OrderListResult>>> requestOrderList(int orderId, int orderStatus, int index) {
        // The three-argument overload, which sends orderStatus, is used only when orderId is 2 and
        // orderStatus is nonzero. Otherwise orderStatus is dropped and the two-argument overload
        // is used. index always goes out one higher. Examples: orderId 2, orderStatus 3, index 0
        // calls requestMineOrderList(2, 3, 1). orderId 2, orderStatus 0, index 0 calls
        // requestMineOrderList(2, 1). orderId 1, orderStatus 3, index 4 calls
        // requestMineOrderList(1, 5).
        return Observable.just((orderId == 2 && orderStatus != 0) ? mRepositoryManager.obtainRetrofitService(UserService.class).requestMineOrderList(orderId, orderStatus, index + 1) : mRepositoryManager.obtainRetrofitService(UserService.class).requestMineOrderList(orderId, index + 1)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse> requestCancelOrder(int orderId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).requestCancelOrder(orderId)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse> requestFinishOrder(int orderId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).requestFinishOrder(orderId)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseQITokenResult> requestQIToken(){
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).requestQiToken()).flatMap(observable -> observable);

    }

    @Override
    public Observable<BaseResponse<VersionCodeResult>> getVersionCode(String apkName) {
        // The second argument is always the literal 0; only apkName changes between calls.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).requestCheckVersion(apkName, 0)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<List<WashStoreServiceList>>> getWashServiceList() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class).getWashStoreServiceList()).flatMap(observable -> observable);
    }
}
