/*
 * Declares Retrofit calls for used cars: brand, model, detail and filter-rule lookups, a paged
 * filtered listing, and purchase-intention and sell submissions. The four lookups return their
 * result types directly rather than inside BaseResponse, matching CommonCache's Observable
 * parameters so their responses can be cached there. The listing and submission calls use
 * BaseResponse. Each request runs only when its Observable is subscribed.
 */
package com.renraren.tracking.mvp.http.api.service;

import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarHigherFilterResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getUsedCarList binds 22 form fields by argument position. All but name are primitives, so every
 * filter is sent on each call and none can be omitted, while a null name is skipped. Doubles are
 * written with their default string form, so a minPrice of 5 goes out as minPrice=5.0 and a maxPl
 * of 1.6 as maxPl=1.6. The two submissions return a raw BaseResponse with no typed data.
 */
public interface UsedCarService {

    /**
     * 二手车品牌列表
     * @return
     */
    @POST("usedcar/attribute/listBrand.do")
    Observable<UsedCarBrandResult> getUsedCaraBrandList();

    /**
     * 车系(车排量列表)
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("usedcar/attribute/listModel.do")
    Observable<UsedCarModelResult> getUsedCaraModelList(@Field("brandId") int id);

    /**
     * 二手车详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("usedcar/usedcar/detail.do")
    Observable<UsedCarDetailResult> getUsedCaraDetail(@Field("id") int id);

    /**
     * 二手车列表信息
     * @return
     */
    @FormUrlEncoded
    @POST("usedcar/usedcar/page.do")
    Observable<BaseResponse<BaseList<UsedCarResult>>> getUsedCarList(@Field("pageNo") int pageNo, @Field("name") String name, @Field("brandId") int brandId,
                                                                     @Field("minPrice") double minPrice, @Field("maxPrice") double maxPrice, @Field("brandModelId") int brandModelId,
                                                                     @Field("typeCx") int typeCx, @Field("typeBsx") int typeBsx,@Field("minCl") int minCl, @Field("maxCl") int maxCl,
                                                                     @Field("minLc") int minLc, @Field("maxLc") int maxLc, @Field("minPl") double minPl, @Field("maxPl") double maxPl,
                                                                     @Field("typeFdj") int typeFdj, @Field("typePfbz") int typePfbz, @Field("typeRllx") int typeRllx, @Field("typeCslx") int typeCslx,
                                                                     @Field("typeZws") int typeZws, @Field("typeGb") int typeGb,@Field("typeQd") int typeQd, @Field("descType") int descType);

    /**
     * 提交二手车购买意向
     * @return
     */
    @FormUrlEncoded
    @POST("usedcar/usedcar/intention.do")
    Observable<BaseResponse> sumbitIntentionUsedCar(@Field("usedCarId") int usedCarId, @Field("reserveDate") String reserveDate);

    /**
     * 提交卖车信息
     * @param phoneNo
     * @return
     */
    @FormUrlEncoded
    @POST("usedcar/usedcar/sell.do")
    Observable<BaseResponse> sumbitSellUsedCar(@Field("phoneNo") String phoneNo);

    /**
     * 二手车更高筛选规则
     * @return
     */
    @POST("usedcar/attribute/listType.do")
    Observable<UsedCarHigherFilterResult> getUsedCarHigherFilterData();

}
