/*
 * Declares two bodiless Retrofit POST calls for the coupon activity list and buy paths, both
 * answered with a list of CouponsActivityResult.
 */
package com.renraren.tracking.mvp.http.api.service;

import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

/**
 * This buy call sends no fields, whereas CheckService posts to the same path with payType and
 * activityId.
 */
public interface BannerService {

    /**
     * 请求优惠券列表
     *
     * @return
     */
    @POST("activity/activity/list.do")
    Observable<BaseResponse<List<CouponsActivityResult>>> getCouponsActList();

    /**
     * 申请购买优惠券
     *
     * @return
     */
    @POST("activity/activity/buy.do")
    Observable<BaseResponse<List<CouponsActivityResult>>> requestBuyBannerCouponsPackages();
}
