/*
 * Contract for the merchant and check-service screens. The Model pages through merchants, creates
 * several kinds of pay orders, and loads user info, coupon counts, coupon types and a shop's
 * service list. The View receives pay orders, user info and services.
 */
package com.renraren.tracking.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

public interface CheckContract {
  interface Model extends IModel {

    /**
     * The int type is passed separately from the request object.
     */
    Observable<BaseResponse<BaseList<MerchantListResult>>> requestMerchantList(MerchantListRequest request, int type);

    /**
     * Every order-creating call in this Model returns a PayOrderResult, and onGetPayOrderInfo is
     * the View's single entry point for each of them.
     */
    Observable<BaseResponse<PayOrderResult>> requestCheckPayOrder(int merchantId, int serviceId);

    Observable<BaseResponse<PayOrderResult>> requestWashPayOrder(int shopId, int serviceId, String serviceName);

    Observable<BaseResponse<PayOrderResult>> requestCouponsActivityOrder(int funActivityId, int userInputPrice);

    Observable<BaseResponse<LoginResult>> requestUserInfo();

    /**
     * couponType is a boxed Integer, so unlike userId it can be passed as null.
     */
    Observable<BaseResponse<MyCouponsNumberResult>> getMyCouponsNumber(int userId, Integer couponType);

    Observable<BaseResponse<List<CouponsTypeResult>>> requestCouponsTypeList();

    Observable<BaseResponse<PayOrderResult>> requestNewPackageOrder(int packageId);

    Observable<BaseResponse<PayOrderResult>> requestYearCheckOrder(int merchantId);

    /**
     * Takes both a shop id and an int year, and returns a plain list rather than a paged BaseList.
     */
    Observable<BaseResponse<List<CheckShopServiceResult>>> getCheckShopServiceList(int funShopId, int year);
  }

  interface View extends IView {
    void onGetPayOrderInfo(PayOrderResult result);

    Activity getActivityImp();

    void onGetUserInfo(LoginResult userInfo);

    void onGetServiceList(List<CheckShopServiceResult> result);
  }
}
