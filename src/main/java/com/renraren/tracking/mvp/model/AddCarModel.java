/*
 * Every request method has one shape: it gets a service from the repository manager, calls the
 * service method at once to get its Observable, and wraps that Observable in
 * Observable.just(...).flatMap, so the caller subscribes to the service's own stream and gets its
 * emissions and errors. mGson and mApplication are set by field injection after construction and
 * cleared in onDestroy; none of the request methods reads them.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.AddCarContract;
import com.renraren.tracking.mvp.http.api.service.CommonService;
import com.renraren.tracking.mvp.http.api.service.UserService;
import com.renraren.tracking.mvp.http.entity.base.BaseQITokenResult;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.result.CarTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Model for the car screens: Baidu and Qiniu tokens, car types, and adding, editing and listing
 * the user's cars.
 */
@ActivityScope
public class AddCarModel extends BaseModel implements AddCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super runs first; then both injected references are dropped, so the model holds neither
        // after its screen ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponseStr> requestBaiduToken() {
        // The service method is called here, when requestBaiduToken runs; flatMap then subscribes
        // to the Observable it returned.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .requestBaiduToken())
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseQITokenResult> requestQIToken() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .requestQiToken())
                .flatMap(observable -> observable);
    }

    /**
     * Sends eleven MineCarResult fields as separate arguments in the order the service method
     * declares them; swapping two arguments of the same type would still compile and send the
     * wrong data. The id is not sent.
     */
    @Override
    public Observable<BaseResponseStr> addMyCar(MineCarResult result) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .addMineCarRequest(result.getLicenseNum(), result.getOwner(), result.getVinNo(), result.getEngineNo(),
                        result.getCarType(), result.getUsageType(), result.getPeopleNum(),
                        result.getFrontImg(), result.getFaceImg(), result.getRegisterDate(), result.getInsuranceDate()))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponseStr> modifyMyCar(MineCarResult result) {
        // The same fields as addMyCar, with the car's id first to pick which car is edited.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .editMineCarList(result.getId(), result.getLicenseNum(), result.getOwner(), result.getVinNo(), result.getEngineNo(),
                        result.getCarType(), result.getUsageType(), result.getPeopleNum(),
                        result.getFrontImg(), result.getFaceImg(), result.getRegisterDate(), result.getInsuranceDate()))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<List<CarTypeResult>>> getCarType() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCarType())
                .flatMap(observable -> observable);
    }

    /**
     * Returns the cars as MineCarResult, the type that addMyCar and modifyMyCar read their fields
     * from.
     */
    @Override
    public Observable<BaseResponse<List<MineCarResult>>> requestMyCarList() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMineCarList())
                .flatMap(observable -> observable);
    }
}
