/*
 * Serves the home screen's requests: the user's cars, the user profile, the version check,
 * banners, the new package detail, and two calls that return a plain string. Each method gets
 * UserService or CommonService from the repository manager, calls one endpoint and returns its
 * Observable wrapped in Observable.just and flattened, so the subscriber sees the endpoint's
 * response unchanged. The model is fragment-scoped, unlike the activity-scoped models beside it,
 * and the injected Gson and Application are cleared in onDestroy.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.HomeContract;
import com.renraren.tracking.mvp.http.api.service.CommonService;
import com.renraren.tracking.mvp.http.api.service.UserService;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.BannerResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.http.entity.result.NewPackageDetailResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * Set by HomeModel_MembersInjector after the constructor returns, and set back to null in
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown happens before the two references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MineCarResult>>> requestMyCarList() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMineCarList())
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<LoginResult>> requestUserInfo() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .requestUserInfo())
                .flatMap(observable -> observable);
    }

    /**
     * Sends the given version name with a fixed second argument of 0 on every call; callers cannot
     * change that argument through this method.
     */
    @Override
    public Observable<BaseResponse<VersionCodeResult>> getVersionCode(String versionName) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .requestCheckVersion(versionName, 0))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<List<BannerResult>>> requestBannerList() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .requestBannerList())
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<NewPackageDetailResult>> getNewPackageDetail() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .requestNewPackageDetail())
                .flatMap(observable -> observable);
    }

    /**
     * The payload is a bare string inside BaseResponse, with no result entity to map.
     */
    @Override
    public Observable<BaseResponse<String>> requestRescueCall() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .requestRescueCall())
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<String>> requestRefuelCode() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .requestRefuelCode())
                .flatMap(observable -> observable);
    }
}
