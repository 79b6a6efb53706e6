/*
 * Issues the server requests behind the wallet contract: user info, expense pages, recharge
 * orders, coupon types, coupon lists and counts, and merchant detail. Every method takes a
 * Retrofit service from the inherited repository manager and calls the matching endpoint. It then
 * wraps the returned Observable in Observable.just and flattens it with flatMap, so the caller
 * subscribes to one stream carrying the server's response. Nothing here is cached, and page
 * indexes are raised by one before they are sent. onDestroy drops the injected Gson and
 * Application after the superclass teardown.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.api.service.CheckService;
import com.renraren.tracking.mvp.http.api.service.UserService;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.mvp.http.entity.bean.PayOrderResult;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantDetailResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WalletModel extends BaseModel implements WalletContract.Model {
    /**
     * Filled in by member injection after construction, and cleared in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WalletModel(IRepositoryManager repositoryManager) {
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
        // The service method only returns an Observable here; flatMap subscribes to it, so the
        // request goes out when the caller subscribes.
        Observable<Observable<BaseResponse<LoginResult>>> onBackgroundLine = Observable
                .just(mRepositoryManager.obtainRetrofitService(UserService.class)
                        .requestUserInfo());

        return onBackgroundLine.flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<BaseList<ExpenseDetailResult>>> requestExpenseList(int pageNo) {
        // The caller's pageNo counts from 0 and the endpoint counts from 1: pageNo 0 asks for page
        // 1, and pageNo 4 asks for page 5.
        Observable<Observable<BaseResponse<BaseList<ExpenseDetailResult>>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getExpenseDetailListF(pageNo + 1));

        return observable.flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<PayOrderResult>> requestRechargeResult(int productId, int type) {
        // productId and type are passed to the order endpoint unchanged.
        Observable<Observable<BaseResponse<PayOrderResult>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).requestReachargePayOrder(productId, type));

        return observable.flatMap(payOrderResultObservable -> payOrderResultObservable);
    }

    @Override
    public Observable<BaseResponse<List<CouponsTypeResult>>> requestCouponsTypeList() {
        Observable<Observable<BaseResponse<List<CouponsTypeResult>>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).requestCouponsTypeList());

        return observable.flatMap(listObservable -> listObservable);
    }

    @Override
    public Observable<BaseResponse<BaseList<MyCouponsListResult>>> requestMyCouponsList(int page, int type, int state, int mPageSize) {
        // Same zero-to-one page shift as the expense list, so page 2 is sent as 3.
        int pageNo = page + 1;
        // A non-zero type selects the endpoint that also takes the type. For example, type 3 with
        // state 1 sends pageNo, state 1, type 3 and the page size. Type 0 falls through to the
        // endpoint that has no type parameter.
        if (type != 0) {
            Observable<Observable<BaseResponse<BaseList<MyCouponsListResult>>>> observable2 = Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                    .getMyCouponsList2(pageNo, state, type, mPageSize));

            return observable2.flatMap(baseListObservable -> baseListObservable);
        }

        Observable<Observable<BaseResponse<BaseList<MyCouponsListResult>>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyCouponsList(pageNo, state, mPageSize));


        return observable.flatMap(baseListObservable -> baseListObservable);

    }

    @Override
    public Observable<BaseResponse<MyCouponsNumberResult>> getMyCouponsNumber(int type, Integer status) {
        // status is an Integer and is handed to the endpoint as given, null included.
        Observable<Observable<BaseResponse<MyCouponsNumberResult>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).getMyCouponsNumber(type, status));
        return observable.flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<MerchantDetailResult>> requestMerchantDetailData(int mtcNumber) {
        // Unlike the other requests in this class, this one goes through CheckService instead of
        // UserService.
        Observable<Observable<BaseResponse<MerchantDetailResult>>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(CheckService.class).requestMerchantDetaiData(mtcNumber));

        return observable.flatMap(baseResponseObservable -> baseResponseObservable);
    }
}
