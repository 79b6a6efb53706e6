/*
 * Fetches wash-store lists, service lists and user info from the server for the wash-car contract,
 * each as an RxJava Observable of a BaseResponse. Each method gets a Retrofit service through the
 * inherited repository manager and calls one endpoint. It flattens the returned Observable with
 * just and flatMap, so the request runs on subscription. The store list chooses between two
 * endpoint overloads depending on whether a request object is given. onDestroy clears the injected
 * Gson and Application after the superclass teardown.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.WashCarContract;
import com.renraren.tracking.mvp.http.api.service.CheckService;
import com.renraren.tracking.mvp.http.api.service.UserService;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.request.WashListRequest;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WashCarModel extends BaseModel implements WashCarContract.Model {
    /**
     * Set by member injection once the constructor has returned, and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WashCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BaseList<MerchantListResult>>> requestWashStoreList(@Nullable WashListRequest request) {
        // A null request sends only a page number, with no name, location or type filter.
        if (request == null) {
            // without a request, load the first page
            int pageNo = 1;
            Observable<Observable<BaseResponse<BaseList<MerchantListResult>>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class).getWashStoreList(pageNo));
            return observable.flatMap(baseResponseObservable -> baseResponseObservable);
        }
        String name = request.getName();
        // getPageNo counts from 0 while the endpoint counts from 1. getPageNo 2 sends page 3, so
        // the null branch's page 1 matches getPageNo 0.
        int page = request.getPageNo() + 1;
        // Name, latitude, longitude, type id and page go to the endpoint as read from the request;
        // none of them is checked here.
        Observable<Observable<BaseResponse<BaseList<MerchantListResult>>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class).getWashStoreList(
                name,
                request.getLat(),
                request.getLng(),
                request.getMtcTypeId(),
                page
        ));
        return observable.flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<List<WashStoreServiceList>>> getWashServiceList() {
        Observable<Observable<BaseResponse<List<WashStoreServiceList>>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class).getWashStoreServiceList());
        return observable.flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable<BaseResponse<List<WashStoreServiceList>>> getShopsServiceList(int id) {
        // Same shape as getWashServiceList, with id passed to the endpoint unchanged.
        Observable<Observable<BaseResponse<List<WashStoreServiceList>>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class).getShopsServiceList(id));
        return observable.flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable<BaseResponse<LoginResult>> requestUserInfo() {
        // Uses UserService, unlike the store requests above, which use CheckService.
        Observable<Observable<BaseResponse<LoginResult>>> onBackgroundLine = Observable
                .just(mRepositoryManager.obtainRetrofitService(UserService.class)
                        .requestUserInfo());
        return onBackgroundLine.flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
