/*
 * Each method gets a service from the repository manager, calls it at once and flattens the
 * returned Observable with Observable.just(...).flatMap, so subscribers see the service's own
 * emissions and errors. Gson and Application are injected after construction and released in
 * onDestroy.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.AnnualContract;
import com.renraren.tracking.mvp.http.api.service.CheckService;
import com.renraren.tracking.mvp.http.api.service.CommonService;
import com.renraren.tracking.mvp.http.entity.base.BaseQITokenResult;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for the annual check: sends the mailing data, reads it back and fetches the Qiniu token.
 */
@ActivityScope
public class AnnualModel extends BaseModel implements AnnualContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AnnualModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped only after super.onDestroy() has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponseStr> addYearCheckMessage(AnnualRequest request) {
        // Seven AnnualRequest fields go out as separate arguments in the order the service
        // declares them; passing two arguments of the same type in swapped order would compile and
        // send the wrong value.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                .addYearCheckMessage(request.getName(), request.getPhoneNo(), request.getAddress(),
                        request.getCertificateNo(), request.getDrivingLicFront(),
                        request.getDrivingLicFace(), request.getInsuranceImg()))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<AnnualRequest>> queryMailCheckInfo() {
        // Returns the stored mailing data as the same AnnualRequest type that addYearCheckMessage
        // reads its fields from.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                .queryMailCheckInfo())
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseQITokenResult> requestQIToken() {
        // The same token request as in AddCarModel, through CommonService.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .requestQiToken())
                .flatMap(observable -> observable);
    }
}
