/*
 * Supplies the check screens' data layer: each method gets a Retrofit service from the shared
 * repository manager, calls one endpoint and returns the response as an Observable for the
 * presenter to subscribe to. Every request is built the same way, by wrapping the service's
 * Observable in Observable.just and flattening it, so the returned stream emits exactly what the
 * endpoint's Observable emits. The paging and wash-payment calls choose between endpoint overloads
 * depending on whether an optional argument is null. The injected Gson and Application fields are
 * filled after construction and cleared in onDestroy.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.CheckContract;
import com.renraren.tracking.mvp.http.api.service.CheckService;
import com.renraren.tracking.mvp.http.api.service.UserService;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.request.MerchantListRequest;
import com.renraren.tracking.mvp.http.entity.result.CheckShopServiceResult;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;
import com.renraren.tracking.mvp.http.entity.result.PayOrderResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to the activity component, so one instance serves every request made while that component
 * lives.
 */
@ActivityScope
public class CheckModel extends BaseModel implements CheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the two injected references so the model no longer
     * holds the Application or the Gson instance after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends currentPage + 1 as the page, so a caller at page 0 requests page 1 and a caller at
     * page 2 requests page 3. A null filter selects the page-only endpoint overload; otherwise the
     * name, latitude and longitude from the request go along with the page.
     */
    @Override
    public Observable<BaseResponse<BaseList<MerchantListResult>>> requestMerchantList(@Nullable MerchantListRequest requestBean, int currentPage) {

        if (requestBean == null) {

            // Observable.just evaluates its argument immediately, so the service lookup and
            // endpoint call happen when this method is called; flatMap then unwraps the inner
            // Observable so subscribers receive its items directly.
            return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                    .getInspectedStoreList(currentPage + 1))//+1的目的是当前页码就是要请求的页码
                    .flatMap(observable -> observable);
        }

        String name = requestBean.getName();

        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                .getInspectedStoreList(name, requestBean.getLat(), requestBean.getLng(), currentPage + 1))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<List<CheckShopServiceResult>>> getCheckShopServiceList(int reservationId, int insId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                .getCheckShopServiceList(reservationId, insId))
                .flatMap(observable -> observable);
    }

    /**
     * serviceId is a boxed Integer, so the caller may pass null and it reaches the service call
     * unchanged, while storeId is always sent.
     */
    @Override
    public Observable<BaseResponse<MyCouponsNumberResult>> getMyCouponsNumber(int storeId, Integer serviceId) {

        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyCouponsNumber(storeId, serviceId))

                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<PayOrderResult>> requestCheckPayOrder(int orderId, int paymentMethod) {

        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                .requestPayCheckOrder(orderId, paymentMethod))
                .flatMap(observable -> observable);
    }

    /**
     * Only a null code selects the two-argument pay overload; any other value is sent through the
     * three-argument overload.
     */
    @Override
    public Observable<BaseResponse<PayOrderResult>> requestWashPayOrder(int orderId, int paymentMethod, String code) {
        if (code == null) {
            return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                    .requestPayWashOrder(orderId, paymentMethod))
                    .flatMap(observable -> observable);
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                .requestPayWashOrder(orderId, paymentMethod, code))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<PayOrderResult>> requestYearCheckOrder(int qualificationId) {

        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                .requestYearCheckOrder(qualificationId))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<PayOrderResult>> requestNewPackageOrder(int packageId) {

        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                .requestNewPackageOrder(packageId))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<PayOrderResult>> requestCouponsActivityOrder(int packageId, int couponId) {

        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class)
                .requestCouponsActivityOrder(packageId, couponId))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<List<CouponsTypeResult>>> requestCouponsTypeList() {

        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .requestCouponsTypeList())
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<LoginResult>> requestUserInfo() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .requestUserInfo())
                .flatMap(observable -> observable);
    }
}
