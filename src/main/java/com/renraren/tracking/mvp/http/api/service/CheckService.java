/*
 * Declares Retrofit calls for inspection stores, annual-review mailing and car wash stores,
 * covering listings, details, service lists and order placement. Most calls are form-encoded
 * POSTs, so each @Field becomes a name=value pair in the request body, and results arrive wrapped
 * in BaseResponse, or BaseResponseStr for the mailing form. Every order call carries payType as an
 * int and returns a PayOrderResult from the result package. Nothing is sent until the returned
 * Observable is subscribed, and each new subscription issues the request again.
 */
package com.renraren.tracking.mvp.http.api.service;

import androidx.annotation.Nullable;

import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;
import com.renraren.tracking.mvp.http.entity.result.CheckShopServiceResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantDetailResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.PayOrderResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckService {

    /**
     * 获取检测门店列表数据
     *
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("mchcheck/list.do")
    Observable<BaseResponse<BaseList<MerchantListResult>>> getInspectedStoreList(@Field("pageNo") int page);

    /**
     * 获取检测门店列表数据
     *
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("mchcheck/list.do")
    Observable<BaseResponse<BaseList<MerchantListResult>>> getInspectedStoreList(@Field("name") @Nullable String name, @Field("lat") @Nullable Double lat,
                                                                                 @Field("lng") @Nullable Double lng, @Field("pageNo") int page);

    /**
     * 申请购买免邮卡
     *
     * @return
     */
    @FormUrlEncoded
    @POST("newpackage/buy.do")
    Observable<BaseResponse<PayOrderResult>> requestNewPackageOrder(@Field("payType") int payType);

    /**
     * 申请购买优惠券
     *
     * @return
     */
    @FormUrlEncoded
    @POST("activity/activity/buy.do")
    Observable<BaseResponse<PayOrderResult>> requestCouponsActivityOrder(@Field("payType") int payType, @Field("activityId") int activityId);

    /**
     * 申请购买年审
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mchreview/buy.do")
    Observable<BaseResponse<PayOrderResult>> requestYearCheckOrder(@Field("payType") int payType);

    /**
     * 提交年审邮寄信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mchreview/save.do")
    Observable<BaseResponseStr> addYearCheckMessage(@Field("name") String name, @Field("phoneNo") String phoneNo, @Field("address") String address,
                                                    @Field("certificateNo") String certificateNo, @Field("drivingLicFront") String drivingLicFront,
                                                    @Field("drivingLicFace") String drivingLicFace, @Field("insuranceImg") String insuranceImg);

    /**
     * 查询邮寄信息
     *
     * @return
     */
    @POST("mchreview/get.do")
    Observable<BaseResponse<AnnualRequest>> queryMailCheckInfo();

    /**
     * 获取门店车型详情
     *
     * @param mchId
     * @return
     */
    @FormUrlEncoded
    @POST("mchcheck/listMot.do")
    Observable<BaseResponse<List<CheckShopServiceResult>>> getCheckShopServiceList(@Field("mchId") int mchId, @Field("carTypeId") int carTypeId);

    /**
     * 获取洗店列表数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mchmtc/list.do")
    Observable<BaseResponse<BaseList<MerchantListResult>>> getWashStoreList(@Field("pageNo") int pageNo);

    /**
     * 获取洗店列表数据
     *
     * @param name     模糊搜索
     * @param lat      纬度
     * @param lng      经度
     * @param mtcTypeId 规格类型
     * @param pageNo   页码
     * @return
     */
    @FormUrlEncoded
    @POST("mchmtc/list.do")
    Observable<BaseResponse<BaseList<MerchantListResult>>> getWashStoreList(@Field("name") @Nullable String name, @Field("lat") @Nullable Double lat, @Field("lng") @Nullable Double lng,
                                                                            @Field("mtcTypeId") int mtcTypeId, @Field("pageNo") int pageNo);

    /**
     * 获取洗店服务类型列表
     *
     * @return
     */
    @POST("system/getMtcType.do")
    Observable<BaseResponse<List<WashStoreServiceList>>> getWashStoreServiceList();
    
     /**
     * 获取门店服务列表
     *
     * @param mchId
     * @return
     */
    @FormUrlEncoded
    @POST("mchmtc/listMtc.do")
    Observable<BaseResponse<List<WashStoreServiceList>>> getShopsServiceList(@Field("mchId") int mchId);

    /**
     * 获取洗店详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("mchmtc/detail.do")
    Observable<BaseResponse<MerchantDetailResult>> requestMerchantDetaiData(@Field("mchId") int id);

    /**
     * 洗店下单支付
     *
     * @param id
     * @param payType 支付方式
     * @return
     */
    @FormUrlEncoded
    @POST("mchmtc/buy.do")
    Observable<BaseResponse<PayOrderResult>> requestPayWashOrder(@Field("id") int id, @Field("payType") int payType);

    /**
     * 洗店下单支付
     *
     * @param id
     * @param payType 支付方式
     * @param couponCode 优惠卷
     * @return
     */
    @FormUrlEncoded
    @POST("mchmtc/buy.do")
    Observable<BaseResponse<PayOrderResult>> requestPayWashOrder(@Field("id") int id, @Field("payType") int payType,@Field("couponCode") String couponCode);
    /**
     * 门店年审下单支付
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("mchcheck/buy.do")
    Observable<BaseResponse<PayOrderResult>> requestPayCheckOrder(@Field("id") int id, @Field("payType") int payType);
}
