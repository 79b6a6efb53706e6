/*
 * Supplies the traffic screen's network calls, each made through UserService obtained from the
 * repository manager: a traffic list fetched by index, a traffic-rule call, and the same user-info
 * request that MineModel makes. Gson and Application are injected after construction and cleared
 * in onDestroy.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.TrafficContract;
import com.renraren.tracking.mvp.http.api.service.UserService;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TrafficModel extends BaseModel implements TrafficContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TrafficModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TrafficListResult>> requestTrafficListData(int index) {
        // index is sent as index + 1, so index 0 requests 1 and index 4 requests 5.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).requestTrafficListData(index+1)).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse> processTrafficRuleData() {
        // Returns a raw BaseResponse with no type argument, so callers receive no typed payload
        // from this call.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).processTrafficRuleData()).flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<LoginResult>> requestUserInfo() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).requestUserInfo()).flatMap(observable -> observable);
    }
}
